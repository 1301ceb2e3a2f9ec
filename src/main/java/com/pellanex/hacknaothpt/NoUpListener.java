/*
 * Zero-argument Kotlin function that always returns false, serving as the fallback when up
 * navigation is not handled; one shared instance suffices.
 */
package com.pellanex.hacknaothpt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoUpListener extends Lambda<Boolean> implements Function0<Boolean> {
    public static final NoUpListener INSTANCE = new NoUpListener();

    public NoUpListener() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.FALSE;
    }
}
