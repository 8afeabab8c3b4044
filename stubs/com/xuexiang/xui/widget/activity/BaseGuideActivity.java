// Stand-in for the unserved XUI library's BaseGuideActivity: the base of a guide (intro) screen.
package com.xuexiang.xui.widget.activity;

import androidx.appcompat.app.AppCompatActivity;

public class BaseGuideActivity extends AppCompatActivity {
}
