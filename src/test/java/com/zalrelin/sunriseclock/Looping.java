/*
 * A test helper that polls a condition while advancing Robolectric's paused main looper.
 */
package com.zalrelin.sunriseclock;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Idles the main looper, where Retrofit's and Picasso's callbacks arrive, until the condition holds.
 */
public class Looping {

    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after ten seconds of wall-clock time by throwing an AssertionError.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting on the main looper");
            }
            // Advancing the looper clock runs the callbacks that are due, and the real sleep gives
            // background threads time to finish and post them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
