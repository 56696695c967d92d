package com.dalmenix.mathtrick.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's screens that extend it.
 */
public class BaseActivity extends AppCompatActivity {
}
