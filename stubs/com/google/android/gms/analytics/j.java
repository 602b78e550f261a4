// Stands in for Google Analytics' Tracker under its short name (com.google.android.gms.analytics.j).
package com.google.android.gms.analytics;

public class j extends Tracker {
}
