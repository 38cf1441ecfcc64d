package com.garredor.mylife.views;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity;
import com.garredor.mylife.R;

/**
 * Host screen that puts TypeSelectFragment into fragment_area when it is first created.
 */
public class MainActivity extends BaseCompatActivity {

    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding happens after setContentView, so the views exist; the unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_area, new TypeSelectFragment()).commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    // TypeSelectFragment hands its own toolbar here; this screen adds nothing to it.
    @Override
    public void initToolbar(Toolbar toolbar, boolean show) {}

    // Empty hook, does nothing.
    public static void platformAdjust(int i) {}
}
