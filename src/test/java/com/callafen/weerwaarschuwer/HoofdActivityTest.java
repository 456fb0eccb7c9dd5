package com.callafen.weerwaarschuwer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HoofdActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.gegevens(StandIn.standaardGegevens());
    }

    private HoofdActivity start(double[] positie) {
        StandIn.toestel(true, positie);
        ActivityController<HoofdActivity> c = Robolectric.buildActivity(HoofdActivity.class).setup();
        HoofdActivity a = c.get();
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        StandIn.wacht(() -> !toolbar.getTitle().toString().equals(a.getString(R.string.laden)));
        return a;
    }

    @Test
    public void hoofdpaginaVoorGpsPositie() {
        HoofdActivity a = start(new double[]{52.37, 4.90});
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        assertEquals("Amsterdam", toolbar.getTitle().toString());
        System.out.println(StandIn.teksten(a.getWindow().getDecorView()));
        assertTrue(StandIn.teksten(a.getWindow().getDecorView()).contains("Code oranje"));
    }
}
