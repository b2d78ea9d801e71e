/*
 * Tracking categories, one constant per app area such as View, Network or DB.
 */
package app.logging;

public enum TrackingArea {
    App, View, Layout, Controller, Routing, Service, Network, Model, Cache, DB, IO, Login, Trend, Detail, Search, Logging, TestDrive
}
