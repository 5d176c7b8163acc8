package com.zaldevo.camera_real.full_body_scanner;

/**
 * X-ray screen of the back: the chest screen's buttons and ads, with the back's layout and images.
 */
public class StartXray extends MyChestXray {
    public StartXray() {
        layout = R.layout.activity_start_xray;
        images = new int[]{R.drawable.back7, R.drawable.back2, R.drawable.back3, R.drawable.back6, R.drawable.back5, R.drawable.back4};
    }
}
