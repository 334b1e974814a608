package com.veldara.company.base;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's Java activities. */
public class BaseActivity extends AppCompatActivity {
}
