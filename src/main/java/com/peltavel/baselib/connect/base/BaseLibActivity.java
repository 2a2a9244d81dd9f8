/*
 * Base activity that sets a static isStarted flag on creation and clears it on destruction; the
 * flag is shared by every subclass instance.
 */
package com.peltavel.baselib.connect.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public class BaseLibActivity extends FragmentActivity {
    public static boolean isStarted=false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStarted=true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isStarted=false;
    }
}
