package com.zaldevo.camera_real.full_body_scanner;

/**
 * The body-part picker, as the home screen's lab button opens it.
 */
public class WelcomActivity extends NewSelectPartActivity {
}
