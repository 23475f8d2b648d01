/*
 * Sets the user's last location fix by hand and opens the technician tab. It checks that the
 * city's three technicians come nearest first. The rating sort reorders them, a name search
 * narrows the list or empties it, and an empty search brings all three back. names() reads the
 * shown order.
 */
package com.health.ziyang.components.technician;

import static org.junit.Assert.assertEquals;

import android.location.Address;
import android.widget.TextView;

import com.health.ziyang.AppTest;
import com.health.ziyang.R;
import com.health.ziyang.components.main.view.MainActivity;
import com.health.ziyang.service.location.UserLocationManager;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@Config(qualifiers = "h1200dp")
public class TechnicianListTest extends AppTest {

    /** Job 20: the city's technicians, nearest first from the last fix; the sort bar and the name search refetch. */
    @Test
    public void listsSearchesAndSortsTheCitysTechnicians() {
        Address here = new Address(Locale.CHINA);
        here.setLatitude(25.5);
        here.setLongitude(118.95);
        // Written straight into the manager's address field, so no location request is needed
        // before the list asks for distance.
        UserLocationManager.getInstance().address = here;
        MainActivity main = launch();
        click("人员");
        await(() -> names().size() == 3);
        // Expected nearest-first order from the fix at 25.5, 118.95.
        assertEquals(Arrays.asList("王雪", "林静", "陈峰"), names());
        click("好评优先");
        // The sort bar refetches, so the test polls for the new order.
        waitFor(() -> names().equals(Arrays.asList("陈峰", "王雪", "林静")));
        TextView search = main.findViewById(R.id.et_input);
        type(search, "陈");
        waitFor(() -> names().equals(Arrays.asList("陈峰")));
        type(search, "张");
        waitFor(() -> names().isEmpty());
        // An empty search refetches the unfiltered list.
        type(search, "");
        waitFor(() -> names().size() == 3);
    }

    /** The technicians' names in the order shown. */
    private static List<String> names() {
        List<String> out = new ArrayList<>();
        // Keeps only texts that are known technician names, in screen order; a duplicate would be
        // kept twice.
        for (String t : texts()) if (Arrays.asList("林静", "陈峰", "王雪", "赵敏", "刘洋").contains(t)) out.add(t);
        return out;
    }
}
