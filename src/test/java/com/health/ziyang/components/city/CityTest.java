/*
 * Checks that choosing a city from the technician tab's chooser closes the chooser and reloads
 * that tab's list for the new city. A fresh launch then shows that the home tab's projects follow
 * the same city. The main looper is idled for a second before the city is tapped.
 */
package com.health.ziyang.components.city;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.health.ziyang.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;

@Config(qualifiers = "w360dp-h2000dp")
public class CityTest extends AppTest {

    @Test
    public void cityChosenOnTheTechnicianTabChangesItsListAndTheAppsCity() {
        launch();
        click("人员");
        waitForText("林静");
        click("莆田市");
        Activity cities = next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click("福州市");
        assertTrue(cities.isFinishing());
        waitForText("赵敏");
        assertFalse(shows("林静"));

        launch();
        waitForText("产后康复");
        assertFalse(shows("足部护理"));
    }
}
