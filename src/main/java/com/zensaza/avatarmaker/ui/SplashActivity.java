package com.zensaza.avatarmaker.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zensaza.avatarmaker.R;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }
}
