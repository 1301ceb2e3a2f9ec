/*
 * A mutable course record. It is Serializable so it can travel as an intent extra, which is how
 * CustomActivity receives it under KEY_COURSE_ITEM in the tests.
 */
package com.core.app.model;

import java.io.Serializable;

/**
 * One course: its title, the asset path of its PDF, its page count, whether it is locked and its
 * subject icon.
 */
public final class CourseItem implements Serializable {
    public String title;
    public String path;
    public int pages;
    public boolean locked;
    public int iconRes;

    public CourseItem(String title, String path, int pages, boolean locked, int iconRes) {
        this.title = title;
        this.path = path;
        this.pages = pages;
        this.locked = locked;
        this.iconRes = iconRes;
    }
}
