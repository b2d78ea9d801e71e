package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the control server, for tests and the start host; not the real server.
 * The view definitions (the JSON that the client's entities read: viewContext, pageParts,
 * contentLinks) and the tables behind them that table cursors page through. Tables are named
 * "points:ASSET", "list:LIST", "params:POINT" and "trend:POINT-OR-ASSET"; a row is a list of cells
 * {source{point, param, units, value{type, data}}}.
 */
final class Views {
    static final String SUMMARY = "summary";
    static final String FACTS = "facts";
    static final String TREND = "trend";
    private static final String[] COLORS = {"#1f77b4", "#ff7f0e", "#2ca02c", "#d62728", "#9467bd", "#8c564b"};

    private final Plant plant;

    Views(Plant plant) {
        this.plant = plant;
    }

    /**
     * The view of an asset, a point list or a point; view null gives its first view. Null when the
     * point or the view is unknown.
     */
    JsonObject equipmentView(String name, String view) {
        Plant.Asset asset = plant.asset(name);
        Plant.PointList list = plant.lists.get(name);
        Plant.Point point = plant.point(name);
        if (asset != null || list != null) {
            if (view != null && !view.equals(SUMMARY)) {
                return null;
            }
            String label = asset != null ? asset.label : list.label;
            String table = (asset != null ? "points:" : "list:") + name;
            JsonArray parts = new JsonArray();
            int tableRows = rows(table).size();
            if (tableRows > 0) { // an asset without points or an empty list has no sections
                parts.add(tablePart(name, SUMMARY, table, "Points", tableRows,
                        columns("name", "Name", "description", "Description", "value", "Value", "alarm", "Alarm")));
            }
            if (!rows("trend:" + name).isEmpty()) {
                parts.add(trendPart(name, SUMMARY, "trend:" + name));
            }
            JsonObject summary = definition(name, "asset", label, SUMMARY, "Summary", parts, links(name, "asset", SUMMARY));
            // one tab a page part, each titled by its label
            summary.getAsJsonObject("viewContext").addProperty("visualization", "pagePart");
            return summary;
        }
        if (point == null) {
            return null;
        }
        String current = view == null ? FACTS : view;
        JsonArray parts = new JsonArray();
        if (current.equals(FACTS)) {
            parts.add(tablePart(point.tag, FACTS, "params:" + point.tag, "Parameters", point.params.size(),
                    columns("param", "Parameter", "value", "Value")));
        } else if (current.equals(TREND)) {
            parts.add(trendPart(point.tag, TREND, "trend:" + point.tag));
        } else {
            return null;
        }
        return definition(point.tag, "equipment", point.tag + " " + point.description, current,
                current.equals(FACTS) ? "Facts" : "Trend", parts, links(point.tag, "equipment", current));
    }

    /** The alarm (Notification) or event (EventManager) view: one notification part with its fields. */
    JsonObject notificationView(String view, boolean events) {
        String[] fields = events ? Topics.EVENT_FIELDS : Topics.ALARM_FIELDS;
        JsonArray columns = new JsonArray();
        for (String field : fields) {
            JsonObject column = new JsonObject();
            column.addProperty("name", field);
            column.addProperty("label", field);
            column.addProperty("sortable", field.equals("Time"));
            column.addProperty("visible", true);
            columns.add(column);
        }
        JsonObject part = new JsonObject();
        part.addProperty("type", "notification");
        part.addProperty("name", view);
        part.addProperty("label", events ? "Events" : "Alarms");
        part.addProperty("notificationType", events ? "events" : "alarms");
        part.addProperty("visualization", "tabular");
        part.addProperty("defaultSortDisplayElementBinding", "Time");
        part.addProperty("defaultSortDirection", "desc");
        part.add("columnDefinition", columns);
        JsonArray parts = new JsonArray();
        parts.add(part);
        return definition(view, "asset", events ? "Events" : "Alarms", view, events ? "Events" : "Alarms", parts,
                new JsonArray());
    }

    private static JsonObject definition(String point, String type, String label, String view, String viewLabel,
            JsonArray parts, JsonArray links) {
        JsonObject context = new JsonObject();
        context.addProperty("pointName", point);
        context.addProperty("pointType", type);
        context.addProperty("pointLabel", label);
        context.addProperty("viewName", view);
        context.addProperty("viewLabel", viewLabel);
        context.addProperty("visualization", "tabular");
        JsonObject definition = new JsonObject();
        definition.add("viewContext", context);
        definition.add("pageParts", parts);
        definition.add("contentLinks", links);
        return definition;
    }

    private static JsonObject context(String type, String point, String view) {
        JsonObject context = new JsonObject();
        context.addProperty("type", type);
        context.addProperty("point", point);
        context.addProperty("view", view);
        return context;
    }

    private static JsonObject tablePart(String point, String view, String table, String label, int rows, JsonArray columns) {
        JsonObject part = new JsonObject();
        part.add("context", context("point", point, view));
        part.addProperty("type", "table");
        part.addProperty("name", table);
        part.addProperty("label", label);
        part.addProperty("totalRows", rows);
        part.addProperty("expanded", "true");
        part.addProperty("showIfEmpty", "true");
        part.addProperty("initialPageSize", "20");
        part.addProperty("visualization", "tabular");
        part.add("columnDefinition", columns);
        return part;
    }

    /** A trend part; its table (window of one row) gives one cell per pen. */
    private JsonObject trendPart(String point, String view, String table) {
        JsonArray pens = new JsonArray();
        int i = 0;
        for (JsonObject cell : rows(table).get(0)) {
            JsonObject source = cell.getAsJsonObject("source");
            Plant.Param param = plant.point(source.get("point").getAsString()).param(source.get("param").getAsString());
            JsonObject pen = new JsonObject();
            pen.addProperty("name", param.point.tag + "." + param.name);
            pen.addProperty("label", param.point.tag + " " + param.name);
            pen.addProperty("units", param.units);
            pen.addProperty("lowScale", param.low);
            pen.addProperty("highScale", param.high);
            pen.addProperty("color", COLORS[i++ % COLORS.length]);
            pen.addProperty("visible", true);
            pens.add(pen);
        }
        JsonObject tableDef = new JsonObject();
        tableDef.addProperty("name", table);
        tableDef.addProperty("type", "table");
        tableDef.add("columnDefinition", pens);
        JsonObject trend = new JsonObject();
        trend.add("table", tableDef);
        trend.addProperty("period", 3600);
        trend.addProperty("sampleInterval", 5);
        trend.addProperty("scaleMode", "auto");
        trend.addProperty("rangeMode", "individual");
        JsonObject part = new JsonObject();
        part.add("context", context("point", point, view));
        part.addProperty("type", "trend");
        part.addProperty("name", table);
        part.addProperty("label", "Trend");
        part.addProperty("visualization", "trend");
        part.add("trendDefinition", trend);
        return part;
    }

    private static JsonArray columns(String... nameLabels) {
        JsonArray columns = new JsonArray();
        for (int i = 0; i < nameLabels.length; i += 2) {
            JsonObject column = new JsonObject();
            column.addProperty("name", nameLabels[i]);
            column.addProperty("label", nameLabels[i + 1]);
            column.addProperty("elementType", "text");
            column.addProperty("sortable", false);
            column.addProperty("visible", true);
            columns.add(column);
        }
        return columns;
    }

    /** The view links of a point: Facts and Trend for a point, Summary for an asset or list. */
    private static JsonArray links(String point, String type, String current) {
        JsonArray items = new JsonArray();
        String[] views = type.equals("equipment") ? new String[] {FACTS, "Facts", TREND, "Trend"}
                : new String[] {SUMMARY, "Summary"};
        for (int i = 0; i < views.length; i += 2) {
            JsonObject content = new JsonObject();
            content.addProperty("label", views[i + 1]);
            content.addProperty("view", views[i]);
            JsonObject command = new JsonObject();
            command.addProperty("action", "Navigate");
            command.add("context", context(type, point, views[i]));
            JsonObject item = new JsonObject();
            item.addProperty("isCurrent", views[i].equals(current));
            item.add("content", content);
            item.add("command", command);
            items.add(item);
        }
        JsonObject group = new JsonObject();
        group.addProperty("label", "Views");
        group.addProperty("view", current);
        group.add("items", items);
        JsonArray links = new JsonArray();
        links.add(group);
        return links;
    }

    /** Whether a table of that name is there (its rows may be none). */
    boolean known(String table) {
        String name = table.substring(table.indexOf(':') + 1);
        return table.startsWith("points:") && plant.asset(name) != null
                || table.startsWith("list:") && plant.lists.containsKey(name)
                || table.startsWith("params:") && plant.point(name) != null
                || table.startsWith("trend:") && !rows(table).isEmpty();
    }

    /** The rows of a table now, or an empty list for an unknown table. */
    List<List<JsonObject>> rows(String table) {
        long now = System.currentTimeMillis();
        List<List<JsonObject>> rows = new ArrayList<>();
        int colon = table.indexOf(':');
        String kind = colon < 0 ? "" : table.substring(0, colon);
        String name = table.substring(colon + 1);
        Plant.Asset asset = plant.asset(name);
        Plant.Point point = plant.point(name);
        if (kind.equals("points") && asset != null) {
            for (Plant.Point p : asset.allPoints()) {
                rows.add(pointRow(p, p.tag, now));
            }
        } else if (kind.equals("list") && plant.lists.containsKey(name)) {
            for (String member : plant.lists.get(name).members) {
                rows.add(pointRow(plant.point(member), member, now));
            }
        } else if (kind.equals("params") && point != null) {
            for (Plant.Param param : point.params.values()) {
                rows.add(List.of(cell(point.tag, "NAME", "", Plant.TEXT, param.name), value(param, now)));
            }
        } else if (kind.equals("trend") && (point != null || asset != null)) {
            List<JsonObject> pens = new ArrayList<>();
            for (Plant.Point p : point != null ? List.of(point) : asset.allPoints()) {
                for (Plant.Param param : p.params.values()) {
                    boolean pen = point != null ? param.name.matches("PV|SP|OP|STATE") : param == p.main();
                    if (pen && pens.size() < COLORS.length) {
                        pens.add(value(param, now));
                    }
                }
            }
            if (!pens.isEmpty()) {
                rows.add(pens);
            }
        }
        return rows;
    }

    private List<JsonObject> pointRow(Plant.Point point, String name, long now) {
        if (point == null) {
            return List.of(cell(name, "NAME", "", Plant.TEXT, name));
        }
        String alarm = "";
        for (Plant.Alarm a : plant.alarms) {
            if (a.point == point) {
                alarm = "PVHI";
            }
        }
        return List.of(cell(point.tag, "NAME", "", Plant.TEXT, point.tag),
                cell(point.tag, "DESC", "", Plant.TEXT, point.description),
                value(point.main(), now),
                cell(point.tag, "ALARM", "", Plant.TEXT, alarm));
    }

    private JsonObject value(Plant.Param param, long now) {
        return cell(param.point.tag, param.name, param.units, param.type, plant.text(param, now));
    }

    private static JsonObject cell(String point, String param, String units, String type, String data) {
        JsonObject value = new JsonObject();
        value.addProperty("type", type);
        value.addProperty("data", data);
        JsonObject source = new JsonObject();
        source.addProperty("point", point);
        source.addProperty("param", param);
        source.addProperty("units", units);
        source.add("value", value);
        JsonObject cell = new JsonObject();
        cell.add("source", source);
        return cell;
    }
}
