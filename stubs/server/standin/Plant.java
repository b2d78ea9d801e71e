package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the control server, for tests and the start host; not the real server.
 * The small in-memory plant that the stand-in serves: an asset tree under $ASSETMODEL, points with
 * parameters, point lists under $LISTS, alarms and events. A parameter keeps the values written to
 * it with their times, so any time in the past can be read back (history); a PV follows its
 * controller's set point (or output in manual, or zero while its feed pump is stopped) with a slow
 * swing, and a PV above its PVHI limit raises an alarm.
 */
public final class Plant {
    public static final String ASSETS = "$ASSETMODEL";
    public static final String LISTS = "$LISTS";
    static final String REAL = "real4";
    static final String ENUM = "enumerated";
    static final String TEXT = "string";

    public static final class Asset {
        public final String tag;
        public final String label;
        final Asset parent;
        final List<Asset> children = new ArrayList<>();
        final List<Point> points = new ArrayList<>();

        Asset(String tag, String label, Asset parent) {
            this.tag = tag;
            this.label = label;
            this.parent = parent;
            if (parent != null) {
                parent.children.add(this);
            }
        }

        /** "/$ASSETMODEL/PLANT/INTAKE" */
        String path() {
            return (parent == null ? "" : parent.path()) + "/" + tag;
        }

        /** The points of this asset and of every asset below it. */
        List<Point> allPoints() {
            List<Point> all = new ArrayList<>(points);
            for (Asset child : children) {
                all.addAll(child.allPoints());
            }
            return all;
        }
    }

    public static final class Param {
        public final Point point;
        public final String name;
        final String type;
        final String units;
        final double low;
        final double high;
        final boolean writable;
        final boolean confirm;
        final String[] states;
        /** Values by the time (epoch ms) they were set; the first is set at Long.MIN_VALUE. */
        final TreeMap<Long, Object> log = new TreeMap<>();

        Param(Point point, String name, String type, String units, double low, double high, boolean writable,
                boolean confirm, String[] states, Object initial) {
            this.point = point;
            this.name = name;
            this.type = type;
            this.units = units;
            this.low = low;
            this.high = high;
            this.writable = writable;
            this.confirm = confirm;
            this.states = states;
            log.put(Long.MIN_VALUE, initial);
            point.params.put(name, this);
        }
    }

    public static final class Point {
        public final String tag;
        final String description;
        final String typeLabel;
        /** "equipment" (controllers, pumps) or "point" (indicators), as search groups them. */
        final String kind;
        final Asset asset;
        final Map<String, Param> params = new LinkedHashMap<>();
        final double swing;
        final double periodSeconds;
        Point feed;

        Point(Asset asset, String tag, String description, String typeLabel, String kind, double swing,
                double periodSeconds) {
            this.asset = asset;
            this.tag = tag;
            this.description = description;
            this.typeLabel = typeLabel;
            this.kind = kind;
            this.swing = swing;
            this.periodSeconds = periodSeconds;
            asset.points.add(this);
        }

        public Param param(String name) {
            return params.get(name);
        }

        /** The parameter shown for the point in tables: PV, or a pump's STATE. */
        Param main() {
            return params.containsKey("PV") ? params.get("PV") : params.get("STATE");
        }
    }

    public static final class PointList {
        public final String tag;
        public String label;
        public final List<String> members = new ArrayList<>();

        PointList(String tag, String label) {
            this.tag = tag;
            this.label = label;
        }
    }

    /** One PVHI alarm: unacknowledged (state 1), acknowledged (2) or shelved (3). */
    public static final class Alarm {
        public final int cookie;
        public final Point point;
        final long raised;
        final String message;
        final int priority;
        final double value;
        boolean acked;
        boolean shelved;
        boolean normal;

        Alarm(int cookie, Point point, long raised, String message, int priority, double value) {
            this.cookie = cookie;
            this.point = point;
            this.raised = raised;
            this.message = message;
            this.priority = priority;
            this.value = value;
        }

        public int state() {
            return shelved ? 3 : acked ? 2 : 1;
        }
    }

    public static final class Event {
        final int cookie;
        final long time;
        final Point point;
        final String message;
        final String user;

        Event(int cookie, long time, Point point, String message, String user) {
            this.cookie = cookie;
            this.time = time;
            this.point = point;
            this.message = message;
            this.user = user;
        }
    }

    public final Asset root = new Asset(ASSETS, "Assets", null);
    public final Map<String, Point> points = new LinkedHashMap<>();
    public final Map<String, PointList> lists = new LinkedHashMap<>();
    public final List<Alarm> alarms = new ArrayList<>();
    final List<Event> events = new ArrayList<>();
    private int nextCookie = 1;
    private int nextList = 2;

    public Plant() {
        Asset plant = new Asset("PLANT", "Water Plant", root);
        Asset intake = new Asset("INTAKE", "Intake", plant);
        Asset treatment = new Asset("TREATMENT", "Treatment", plant);
        new Asset("OUTFALL", "Outfall", root); // no points yet: its view has no sections

        Point pump = add(new Point(intake, "P101", "Raw water pump", "Pump", "equipment", 0, 1));
        String[] commands = {"STOP", "START"};
        new Param(pump, "CMD", ENUM, "", 0, 1, true, true, commands, 1);
        new Param(pump, "STATE", ENUM, "", 0, 1, false, false, new String[] {"STOPPED", "RUNNING"}, 1);

        Point flow = add(controller(intake, "FIC101", "Raw water flow", "Flow Controller", "m3/h", 200, 120, 150, 2.0, 60));
        flow.feed = pump;
        add(controller(treatment, "LIC201", "Clear well level", "Level Controller", "m", 5, 2.5, 4.2, 0.05, 90));
        add(indicator(treatment, "AI202", "Treated water pH", "pH", 14, 7.2, 8.5, 0.15, 120));
        add(indicator(treatment, "TI203", "Filter bed temperature", "degC", 100, 32, 30, 1.5, 300));

        PointList list = new PointList("LIST1", "Key Points");
        list.members.add("FIC101");
        list.members.add("LIC201");
        list.members.add("TI203");
        lists.put(list.tag, list);
        evaluate(System.currentTimeMillis(), "system");
    }

    private Point add(Point point) {
        points.put(point.tag, point);
        return point;
    }

    private static Point controller(Asset asset, String tag, String description, String typeLabel, String units,
            double high, double sp, double limit, double swing, double period) {
        Point point = new Point(asset, tag, description, typeLabel, "equipment", swing, period);
        new Param(point, "PV", REAL, units, 0, high, false, false, null, sp);
        new Param(point, "SP", REAL, units, 0, high, true, false, null, sp);
        new Param(point, "OP", REAL, "%", 0, 100, true, false, null, sp / high * 100);
        new Param(point, "MODE", ENUM, "", 0, 1, true, true, new String[] {"MAN", "AUTO"}, 1);
        new Param(point, "PVHI", REAL, units, 0, high, true, false, null, limit);
        return point;
    }

    private static Point indicator(Asset asset, String tag, String description, String units, double high,
            double base, double limit, double swing, double period) {
        Point point = new Point(asset, tag, description, "Analog Input", "point", swing, period);
        new Param(point, "PV", REAL, units, 0, high, false, false, null, base);
        new Param(point, "PVHI", REAL, units, 0, high, true, false, null, limit);
        return point;
    }

    /** A point by its name, or by "owner:name" with the owning asset's tag, as search results name them. */
    public Point point(String name) {
        if (name == null) {
            return null;
        }
        Point point = points.get(name);
        int colon = name.lastIndexOf(':');
        if (point == null && colon > 0) {
            point = points.get(name.substring(colon + 1));
            if (point != null && !point.asset.tag.equals(name.substring(0, colon))) {
                point = null;
            }
        }
        return point;
    }

    public Asset asset(String tag) {
        return find(root, tag);
    }

    private static Asset find(Asset asset, String tag) {
        if (asset.tag.equals(tag)) {
            return asset;
        }
        for (Asset child : asset.children) {
            Asset found = find(child, tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The value of a parameter at a time: a Double, an Integer state or a String. */
    public Object value(Param param, long time) {
        Point point = param.point;
        switch (param.name) {
            case "PV":
                double swing = point.swing * Math.sin(2 * Math.PI * (time / 1000.0) / point.periodSeconds);
                return Math.max(param.low, Math.min(param.high, target(point, time) + swing));
            case "OP":
                if (auto(point, time)) {
                    Param sp = point.param("SP");
                    return (number(sp, time) - sp.low) / (sp.high - sp.low) * 100;
                }
                break;
            case "STATE":
                return ((Number) logged(point.param("CMD"), time)).intValue();
            default:
                break;
        }
        return logged(param, time);
    }

    private double target(Point point, long time) {
        if (point.feed != null && ((Number) value(point.feed.param("STATE"), time)).intValue() == 0) {
            return 0;
        }
        Param pv = point.param("PV");
        if (point.param("SP") == null) {
            return ((Number) logged(pv, Long.MIN_VALUE)).doubleValue();
        }
        if (auto(point, time)) {
            return number(point.param("SP"), time);
        }
        return pv.low + number(point.param("OP"), time) / 100 * (pv.high - pv.low);
    }

    private boolean auto(Point point, long time) {
        Param mode = point.param("MODE");
        return mode != null && ((Number) logged(mode, time)).intValue() == 1;
    }

    double number(Param param, long time) {
        return ((Number) value(param, time)).doubleValue();
    }

    private static Object logged(Param param, long time) {
        return param.log.floorEntry(time).getValue();
    }

    /** The value as the client's tables show it: two decimals, or a state's text. */
    String text(Param param, long time) {
        Object value = value(param, time);
        if (param.states != null) {
            int state = ((Number) value).intValue();
            return state >= 0 && state < param.states.length ? param.states[state] : String.valueOf(state);
        }
        return value instanceof Double ? String.format(java.util.Locale.ROOT, "%.2f", value) : String.valueOf(value);
    }

    /**
     * Writes a value and returns the status as an index into the client's ErrorState: 0 valid,
     * 2 unknown point, 3 unknown parameter, 5 out of range, 7 read only, 8 control inhibited (OP in
     * AUTO), 10 confirmation needed, 11 not convertible.
     */
    public int write(String pointName, String paramName, Object value, boolean confirmed, String user) {
        Point point = point(pointName);
        if (point == null) {
            return 2;
        }
        Param param = point.param(paramName);
        if (param == null) {
            return 3;
        }
        if (!param.writable) {
            return 7;
        }
        boolean numeric = value instanceof Number;
        if (param.type.equals(TEXT) ? !(value instanceof String) : !numeric) {
            return 11;
        }
        if (param.states != null && numeric && ((Number) value).doubleValue() != ((Number) value).intValue()) {
            return 11;
        }
        if (numeric && (((Number) value).doubleValue() < param.low || ((Number) value).doubleValue() > param.high
                || Double.isNaN(((Number) value).doubleValue()))) {
            return 5;
        }
        long now = System.currentTimeMillis();
        if (param.name.equals("OP") && auto(point, now)) {
            return 8;
        }
        if (param.confirm && !confirmed) {
            return 10;
        }
        Object stored = param.states != null ? (Object) ((Number) value).intValue()
                : numeric ? (Object) ((Number) value).doubleValue() : value;
        param.log.put(now, stored);
        event(now, point, point.tag + "." + param.name + " set to " + text(param, now), user);
        evaluate(now, user);
        return 0;
    }

    /** Raises an alarm for each PV above its PVHI limit; one back to normal and acknowledged goes away. */
    public void evaluate(long now, String user) {
        for (Point point : points.values()) {
            Param limit = point.param("PVHI");
            if (limit == null) {
                continue;
            }
            double pv = number(point.param("PV"), now);
            double excess = (pv - number(limit, now)) / (limit.high - limit.low);
            boolean high = excess > 0;
            Alarm alarm = alarm(point);
            if (high && alarm == null) {
                // priority 3 (high) more than a tenth of the range above the limit, 2 more than 2 %, else 1
                alarm = new Alarm(nextCookie++, point, now, point.description + " above " + text(limit, now)
                        + " " + limit.units, excess > 0.1 ? 3 : excess > 0.02 ? 2 : 1, pv);
                alarms.add(alarm);
                event(now, point, "PVHI alarm: " + alarm.message, user);
            } else if (alarm != null) {
                alarm.normal = !high;
                if (alarm.normal && alarm.acked) {
                    alarms.remove(alarm);
                    event(now, point, "PVHI alarm returned to normal", user);
                }
            }
        }
    }

    private Alarm alarm(Point point) {
        for (Alarm alarm : alarms) {
            if (alarm.point == point) {
                return alarm;
            }
        }
        return null;
    }

    /** Acknowledge (2), shelve (5) or unshelve (6) an alarm; returns null when done, else why not. */
    public String action(int cookie, int action, String user) {
        Alarm alarm = null;
        for (Alarm a : alarms) {
            if (a.cookie == cookie) {
                alarm = a;
            }
        }
        if (alarm == null) {
            return "no alarm " + cookie;
        }
        long now = System.currentTimeMillis();
        switch (action) {
            case 2:
                if (alarm.acked) {
                    return "already acknowledged";
                }
                alarm.acked = true;
                event(now, alarm.point, "PVHI alarm acknowledged", user);
                if (alarm.normal) {
                    alarms.remove(alarm);
                }
                return null;
            case 5:
            case 6:
                if (alarm.shelved == (action == 5)) {
                    return action == 5 ? "already shelved" : "not shelved";
                }
                alarm.shelved = action == 5;
                event(now, alarm.point, "PVHI alarm " + (action == 5 ? "shelved" : "unshelved"), user);
                return null;
            default:
                return "unknown action " + action;
        }
    }

    private void event(long time, Point point, String message, String user) {
        events.add(0, new Event(nextCookie++, time, point, message, user));
        if (events.size() > 500) {
            events.remove(events.size() - 1);
        }
    }

    /** Takes the asset tree away, as for a user who may see no assets: the asset model then holds the point lists only. */
    public void removeAssets() {
        root.children.clear();
    }

    /** Creates a list (empty tag) or replaces a list's members; returns its tag, or null for an unknown tag. */
    public String updateList(String tag, String description, List<String> members) {
        PointList list;
        if (tag.isEmpty()) {
            do {
                tag = "LIST" + nextList++;
            } while (lists.containsKey(tag));
            list = new PointList(tag, description.isEmpty() ? "List " + tag.substring(4) : description);
            lists.put(tag, list);
        } else {
            list = lists.get(tag);
            if (list == null) {
                return null;
            }
            if (!description.isEmpty()) {
                list.label = description;
            }
        }
        list.members.clear();
        list.members.addAll(members);
        return tag;
    }
}
