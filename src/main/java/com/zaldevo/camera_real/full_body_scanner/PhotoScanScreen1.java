package com.zaldevo.camera_real.full_body_scanner;

/**
 * The body-part picker, as the home screen's photo button opens it.
 */
public class PhotoScanScreen1 extends NewSelectPartActivity {
}
