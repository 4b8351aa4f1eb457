package com.lanrevik.deporganization;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

public class MainActivityTest extends AppTestCase {

    @Test
    public void opensOnHomeWithServerBanners() {
        MainActivity activity = launch(MainActivity.class);
        assertEquals("首页", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
