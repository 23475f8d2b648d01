package com.health.ziyang;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.health.ziyang.components.main.view.MainActivity;
import com.health.ziyang.components.bind_phone.model.UserEntity;
import com.health.ziyang.server.StubServer;
import com.health.ziyang.service.factory.AppViewModelFactory;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.api.APIService;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.location.UserLocationManager;
import com.health.ziyang.service.user.UserManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Runs the app as Android starts it, against the stand-in server, and reads and taps its screens the way a
 * user does: by the texts shown in every window (activities, dialogs and popups).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startServer() {
        StubServer.start();
        StubServer.reset();
        // a new process: view models get this test's Application, no location fix is known yet
        AppViewModelFactory.destroyInstance();
        ReflectionHelpers.setStaticField(UserLocationManager.class, "INSTANCE", null);
        ReflectionHelpers.<List<?>>getField(Messenger.getDefault(), "registrations").clear();
        SPUtils.getInstance().put("FirstLaunch", "YES");
        UserManager.getInstance().loginOut();
    }

    /**
     * Closes the screens and windows a test left open, so their view models stop listening to the app-wide
     * buses and the next test reads only its own screens.
     */
    @After
    public void destroyActivities() {
        settle(); // replies still on their way land in this test, not in the next one
        for (Activity activity : new ArrayList<>(AppManager.getActivityStack())) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        }
        for (View root : roots()) WindowManagerGlobal.getInstance().removeView(root, true);
    }

    /** Runs the main looper until the app's requests are answered and their replies handled. */
    protected static void settle() {
        OkHttpClient http = (OkHttpClient) ReflectionHelpers.<Retrofit>getField(RetrofitClient.getInstance(), "retrofit").callFactory();
        int[] quiet = {0}; // a request may still be on its way to the io thread: wait for 10 quiet polls
        waitFor(() -> (quiet[0] = http.dispatcher().runningCallsCount() == 0 ? quiet[0] + 1 : 0) >= 10);
    }

    /**
     * Signs a user in as a finished phone login leaves it: the server's code for the number, then the
     * stored user and token. Technicians sign in with their own numbers (13800000001..5).
     */
    protected static UserEntity signIn(String mobile) {
        APIService api = RetrofitClient.getInstance().create(APIService.class);
        api.sendCodeByMobile(new ApiParameterRequest().add("mobile", mobile)).blockingFirst();
        UserEntity user = api.loginByMobile(new ApiParameterRequest().add("mobile", mobile)
                .add("checkCode", StubServer.lastCode(mobile))).blockingFirst().getData();
        UserManager.getInstance().setUserEntity(user);
        return user;
    }

    /** Launches the app from its launcher activity and waits for the home tab. */
    protected MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ((ViewGroup) main.findViewById(R.id.rl_main)).getChildCount() > 0);
        return main;
    }

    /** Runs the main looper until the condition holds, letting network replies arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out; screen shows " + texts());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits as a user does: the clock moves on, so a screen's delayed and animated work (a list's first refresh) runs. */
    protected static void await(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    protected static void waitForText(String text) {
        waitFor(() -> find(text) != null);
    }

    /** Starts the activity the app asked for last, as Android would, and returns it. */
    protected static Activity next() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the shown view with this text (or its nearest clickable parent). */
    protected static void click(String text) {
        waitForText(text);
        View view = find(text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(TextView field, String text) {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts shown, window by window, newest window last. */
    protected static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) collect(root, out, null);
        return out;
    }

    protected static boolean shows(String text) {
        return find(text) != null;
    }

    protected static TextView find(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<TextView> found = new ArrayList<>();
            collect(roots.get(i), null, found);
            for (TextView view : found) if (text.contentEquals(view.getText())) return view;
        }
        return null;
    }

    protected static List<View> roots() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return new ArrayList<>(views);
    }

    private static void collect(View view, List<String> texts, List<TextView> views) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            if (texts != null) texts.add(((TextView) view).getText().toString());
            if (views != null) views.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts, views);
        }
    }
}
