/*
 * Section header for the temperature history. Each constructor inflates temp_hist_section into
 * this FrameLayout and keeps its single TextView, and bind puts the given text into it. bind works
 * only after construction and can be called again to reuse the view for another section.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.component;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.qualario.agsconnecteddriver.R;

public class TempHistSectionView extends FrameLayout {


    public TempHistSectionView(@NonNull Context context) {
        super(context);

        initView();
    }

    public TempHistSectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public TempHistSectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TempHistSectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }


    /**
     * Set by initView; bind relies on it being non-null.
     */
    TextView tvSection;

    void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.temp_hist_section, this, true);

        tvSection = view.findViewById(R.id.tvSection);
    }

    /**
     * The text is shown as given, without formatting.
     */
    public void bind(String section) {
        tvSection.setText(section);
    }

}
