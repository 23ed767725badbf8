/*
 * Dagger scope kept at runtime: a binding with it gets one instance for each component that
 * declares it.
 */
package com.qualario.agsconnecteddriver.injection.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
