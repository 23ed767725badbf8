package com.qualario.agsconnecteddriver.model;

import android.support.annotation.Nullable;

/**
 * Wraps a value sent through LiveData so that it is acted on once: an observer that comes back
 * after a rotation finds it already handled.
 */
public class Event<T> {

    private final T content;

    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time and null on every later call.
     */
    @Nullable
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
