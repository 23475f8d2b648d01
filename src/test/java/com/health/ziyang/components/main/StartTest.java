package com.health.ziyang.components.main;

import static org.junit.Assert.assertTrue;

import com.health.ziyang.AppTest;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void homeTabLoadsFromServer() {
        launch();
        System.out.println(texts());
        assertTrue(shows("首页"));
    }
}
