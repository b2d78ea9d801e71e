/*
 * Builds every reply from the in-memory plant rather than from a live system. Search terms are
 * kept in a map keyed by a counter, so a repeated term reuses its context. History makes evenly
 * spaced samples, at most 5000. Alarm pages are sorted newest first by raise time, and
 * notification pages are cut by the view's position and size. Cursor keeps the last JSON sent for
 * each row index, so that an update carries only rows whose cells changed, or nothing when neither
 * rows nor the row total changed.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Timestamp;
import hsc.EquipmentServices;
import hsc.NotificationOuterClass.Notif;
import hsc.NotificationOuterClass.NotifActionRequest;
import hsc.NotificationOuterClass.NotifActionResponse;
import hsc.NotificationOuterClass.NotifActionStatus;
import hsc.NotificationOuterClass.NotifCount;
import hsc.NotificationOuterClass.NotifField;
import hsc.NotificationOuterClass.NotifFieldValue;
import hsc.NotificationOuterClass.NotifSubscribeRequest;
import hsc.NotificationOuterClass.NotifSubscribeResponse;
import hsc.NotificationOuterClass.NotifSubscribeStatus;
import hsc.NotificationOuterClass.NotifTimeFilter;
import hsc.PlexusOuterClass;
import hsc.PointDataMessages;
import hsc.PointDataMessages.PointValueType;
import hsc.TableCursorMessages;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the control server, for tests and the start host; not the real server.
 * Computes each topic's reply from the plant and the request: asset model, search, history, enum
 * values, writes, point lists, notifications (alarms, events) and their actions, table cursors.
 * Callers hold the plant's lock.
 */
final class Topics {
    static final String[] ALARM_FIELDS = {"Time", "Point", "Description", "Message", "Priority", "Value", "Asset",
            "Acknowledged", "Shelved"};
    static final String[] EVENT_FIELDS = {"Time", "Point", "Message", "User", "Asset"};
    private static final int MAX_SAMPLES = 5000;

    final Plant plant;
    final Views views;
    private final Map<Integer, String> searches = new HashMap<>();
    private int nextSearch = 1;

    Topics(Plant plant) {
        this.plant = plant;
        this.views = new Views(plant);
    }

    static PlexusOuterClass.Alert alert(int code, String message) {
        return PlexusOuterClass.Alert.newBuilder().setCode(code).setMessage(message).build();
    }

    PointDataMessages.AssetModel assetModel() {
        PointDataMessages.Asset.Builder lists = PointDataMessages.Asset.newBuilder()
                .setName(Plant.LISTS).setDescription("Point Lists");
        for (Plant.PointList list : plant.lists.values()) {
            lists.addChildren(PointDataMessages.Asset.newBuilder().setName(list.tag).setDescription(list.label));
        }
        PointDataMessages.AssetModel.Builder model = PointDataMessages.AssetModel.newBuilder().setLists(lists);
        return (plant.root.children.isEmpty() ? model : model.setAssets(asset(plant.root))).build(); // no assets: lists only
    }

    private static PointDataMessages.Asset asset(Plant.Asset asset) {
        PointDataMessages.Asset.Builder builder = PointDataMessages.Asset.newBuilder()
                .setName(asset.tag).setDescription(asset.label);
        for (Plant.Asset child : asset.children) {
            builder.addChildren(asset(child));
        }
        return builder.build();
    }

    /**
     * Points whose name or description holds the term (any case); equipment and points apart, or
     * grouped by asset. A new term gets a new search context; the window is windowSize past
     * windowOffset (searchStep only counts the client's requests: it goes up with every search).
     */
    PointDataMessages.SearchResponse search(PointDataMessages.SearchRequest request) {
        long start = System.nanoTime();
        String term = request.getSearchTerm().trim();
        int context = request.getSearchContext();
        if (context == 0 || !term.equals(searches.get(context))) {
            context = nextSearch++;
            searches.put(context, term);
        }
        List<PointDataMessages.SearchResult> found = new ArrayList<>();
        List<Plant.Point> owners = new ArrayList<>();
        String lower = term.toLowerCase(Locale.ROOT);
        for (Plant.Point point : plant.points.values()) {
            int name = point.tag.toLowerCase(Locale.ROOT).indexOf(lower);
            int description = point.description.toLowerCase(Locale.ROOT).indexOf(lower);
            if (term.isEmpty() || (name < 0 && description < 0)) {
                continue;
            }
            PointDataMessages.SearchResult.Builder result = PointDataMessages.SearchResult.newBuilder()
                    .setName(point.tag).setItemname(point.tag).setDescription(point.description)
                    .setAsset(point.asset.path()).setOwner(point.asset.tag).setTypelabel(point.typeLabel);
            if (name >= 0) {
                result.addMatches(match(PointDataMessages.MatchField.MATCH_NAME, name, term));
            }
            if (description >= 0) {
                result.addMatches(match(PointDataMessages.MatchField.MATCH_DESCRIPTION, description, term));
            }
            found.add(result.build());
            owners.add(point);
        }
        int size = request.getWindowSize() > 0 ? request.getWindowSize() : 100;
        int from = Math.min(found.size(), request.getWindowOffset());
        int to = Math.min(found.size(), from + size);
        PointDataMessages.CategoryInfo info = PointDataMessages.CategoryInfo.newBuilder().setShowName(true)
                .setShowDescription(true).setShowAssetname(true).setShowTypelabel(true).build();
        PointDataMessages.SearchResponse.Builder response = PointDataMessages.SearchResponse.newBuilder()
                .setSearchRequest(request.toBuilder().setSearchContext(context).setSearchTerm(term))
                .setPointsInfo(info).setEquipmentInfo(info);
        Map<Plant.Asset, PointDataMessages.AssetSearchResults.Builder> byAsset = new java.util.LinkedHashMap<>();
        for (int i = from; i < to; i++) {
            Plant.Point point = owners.get(i);
            boolean equipment = point.kind.equals("equipment");
            if (request.getGroupByAsset()) {
                PointDataMessages.AssetSearchResults.Builder group = byAsset.computeIfAbsent(point.asset,
                        a -> PointDataMessages.AssetSearchResults.newBuilder().setAssetName(a.label)
                                .setAssetFullname(a.path()).setDuplicateName(duplicateLabel(plant.root, a)));
                if (equipment) {
                    group.addEquipment21(found.get(i));
                } else {
                    group.addPoints(found.get(i));
                }
            } else if (equipment) {
                response.addEquipment31(found.get(i));
            } else {
                response.addPoints(found.get(i));
            }
        }
        for (PointDataMessages.AssetSearchResults.Builder group : byAsset.values()) {
            response.addAssets(group);
        }
        return response.setTotalDuration((System.nanoTime() - start) / 1e9).build();
    }

    private static PointDataMessages.MatchInfo match(PointDataMessages.MatchField field, int begin, String term) {
        return PointDataMessages.MatchInfo.newBuilder().setField(field).setBegin(begin).setEnd(begin + term.length()).build();
    }

    private static boolean duplicateLabel(Plant.Asset from, Plant.Asset asset) {
        boolean same = from != asset && from.label.equals(asset.label);
        for (Plant.Asset child : from.children) {
            same |= duplicateLabel(child, asset);
        }
        return same;
    }

    /** One sample per interval (seconds) from start to end, up to now; quality 192 (good) for known points. */
    PointDataMessages.PointHistoryResponse history(PointDataMessages.PointHistoryRequest request) {
        PointDataMessages.PointHistoryResponse.Builder response = PointDataMessages.PointHistoryResponse.newBuilder();
        PointDataMessages.PointHistoryTimes.Builder times = PointDataMessages.PointHistoryTimes.newBuilder();
        long now = System.currentTimeMillis() / 1000;
        int interval = Math.max(1, request.getInterval());
        for (long t = request.getStartDatetime(); t < request.getEndDatetime() && t <= now
                && times.getTimeCount() < MAX_SAMPLES; t += interval) {
            times.addTime((int) t);
            times.addBias(-TimeZone.getDefault().getOffset(t * 1000) / 60000);
        }
        response.setTimes(times);
        for (PointDataMessages.PointParameters pp : request.getPointParamsList()) {
            Plant.Param param = param(pp);
            PointDataMessages.PointHistoryValues.Builder values = PointDataMessages.PointHistoryValues.newBuilder();
            if (param != null) {
                values.setValueType(valueType(param));
                for (int time : times.getTimeList()) {
                    values.addValue(raw(param, time * 1000L));
                    values.addQuality(PointDataMessages.PointQuality.newBuilder().setRawData(192));
                }
            }
            response.addValues(values);
        }
        return response.build();
    }

    private Plant.Param param(PointDataMessages.PointParameters pp) {
        Plant.Point point = plant.point(pp.getPointName());
        return point == null ? null : point.param(pp.getParameterName());
    }

    private static PointValueType valueType(Plant.Param param) {
        return param.states != null ? PointValueType.DT_ENUM
                : param.type.equals(Plant.TEXT) ? PointValueType.DT_CHAR : PointValueType.DT_REAL;
    }

    private PointDataMessages.PointRawValue raw(Plant.Param param, long time) {
        Object value = plant.value(param, time);
        PointDataMessages.PointRawValue.Builder raw = PointDataMessages.PointRawValue.newBuilder();
        if (param.states != null) {
            raw.setEnumeration(PointDataMessages.EnumValue.newBuilder().setOrdinal(((Number) value).intValue())
                    .setText(plant.text(param, time)));
        } else if (value instanceof Number) {
            raw.setReal(((Number) value).floatValue());
        } else {
            raw.setText(String.valueOf(value));
        }
        return raw.build();
    }

    /** The states of each enumerated parameter; unknown point 2, unknown parameter 3, not enumerated 11. */
    PointDataMessages.EnumValuesResponse enums(PointDataMessages.EnumValuesRequest request) {
        PointDataMessages.EnumValuesResponse.Builder response = PointDataMessages.EnumValuesResponse.newBuilder();
        for (PointDataMessages.PointParameters pp : request.getPointParamsList()) {
            PointDataMessages.EnumValueSet.Builder set = PointDataMessages.EnumValueSet.newBuilder().setPointParam(pp);
            Plant.Param param = param(pp);
            if (param == null) {
                set.setStatusValue(plant.point(pp.getPointName()) == null ? 2 : 3);
            } else if (param.states == null) {
                set.setStatusValue(11);
            } else {
                for (int i = 0; i < param.states.length; i++) {
                    set.addValues(PointDataMessages.EnumValue.newBuilder().setOrdinal(i).setText(param.states[i]));
                }
            }
            response.addEnums(set);
        }
        return response.build();
    }

    PointDataMessages.WritePointResponse write(PointDataMessages.WritePointRequest request, String user) {
        PointDataMessages.PointRawValue raw = request.getRawValue();
        Object value;
        switch (request.getWriteType()) {
            case DT_INT2: value = raw.getInt2(); break;
            case DT_INT4: value = raw.getInt4(); break;
            case DT_INT8: value = raw.getInt8(); break;
            case DT_REAL: value = (double) raw.getReal(); break;
            case DT_DBLE: value = raw.getDble(); break;
            case DT_ENUM: value = raw.getEnumeration().getOrdinal(); break;
            case DT_CHAR: value = raw.getText(); break;
            default: value = null; break;
        }
        int status = value == null ? 11 : plant.write(request.getPointParam().getPointName(),
                request.getPointParam().getParameterName(), value,
                request.getControlConfirm().getIsControlConfirmed(), user);
        return PointDataMessages.WritePointResponse.newBuilder().setStatusValue(status)
                .setControlConfirm(PointDataMessages.ControlConfirmResponseData.newBuilder()
                        .setType(PointDataMessages.ControlConfirmType.CONFIRM_DEFAULT)).build();
    }

    /** A ViewDefinition, or an Alert for an unknown point or view. */
    MessageLite viewDefinition(String service, hsc.ViewDefinitions.ViewDefOptions options) {
        JsonObject context;
        try {
            context = com.google.gson.JsonParser.parseString(options.getContext()).getAsJsonObject();
        } catch (RuntimeException e) {
            return alert(400, "context is no JSON object: " + options.getContext());
        }
        String view = context.has("view") ? context.get("view").getAsString() : null;
        JsonObject definition;
        if (service.equals("EquipmentManager")) {
            String point = context.has("point") ? context.get("point").getAsString() : Plant.ASSETS;
            definition = views.equipmentView(point, view);
            if (definition == null) {
                boolean known = plant.point(point) != null || plant.asset(point) != null || plant.lists.containsKey(point);
                return alert(404, known ? "no view " + view + " for " + point : "no point " + point);
            }
        } else if (view == null) {
            return alert(400, "no view named");
        } else {
            definition = views.notificationView(view, service.equals("EventManager"));
        }
        String id = definition.getAsJsonObject("viewContext").get("pointName").getAsString() + "/"
                + definition.getAsJsonObject("viewContext").get("viewName").getAsString();
        return hsc.ViewDefinitions.ViewDefinition.newBuilder().setDef(definition.toString()).setId(id).build();
    }

    MessageLite listMembers(EquipmentServices.GetPointListMembersRequest request) {
        Plant.PointList list = plant.lists.get(request.getTag());
        if (list == null) {
            return alert(404, "no point list " + request.getTag());
        }
        EquipmentServices.PointListMembers.Builder members = EquipmentServices.PointListMembers.newBuilder();
        for (String member : list.members) {
            Plant.Point point = plant.point(member);
            members.addMembers(EquipmentServices.PointListMember.newBuilder().setName(member)
                    .setDescription(point == null ? "" : point.description).setInScope(point != null));
        }
        return members.build();
    }

    MessageLite updateList(EquipmentServices.UpdatePointListRequest request) {
        String tag = plant.updateList(request.getTag(), request.getDescription(), request.getPointsList());
        return tag == null ? alert(404, "no point list " + request.getTag())
                : EquipmentServices.PointListUpdate.newBuilder().setTagUpdate(tag).build();
    }

    MessageLite renameList(EquipmentServices.RenamePointListRequest request) {
        Plant.PointList list = plant.lists.get(request.getTag());
        if (list == null) {
            return alert(404, "no point list " + request.getTag());
        }
        list.label = request.getDescription();
        return EquipmentServices.PointListRenamed.newBuilder().setTag(list.tag).build();
    }

    MessageLite deleteList(EquipmentServices.DeletePointListRequest request) {
        return EquipmentServices.PointListDeleted.newBuilder()
                .setDestroyed(plant.lists.remove(request.getTag()) != null).build();
    }

    /**
     * The notifications a subscription sees: alarms (types 1 and 5) or events (EventManager, types
     * 7 and 8) of the points and assets its filters name, newest first, the page that its view
     * asks for with the fields it names, and the counts by state.
     */
    NotifSubscribeResponse notifications(long id, NotifSubscribeRequest request, boolean events) {
        List<String> fields = new ArrayList<>();
        for (String field : request.getFieldNamesCount() == 0 ? List.of(events ? EVENT_FIELDS : ALARM_FIELDS)
                : request.getFieldNamesList()) {
            if (List.of(events ? EVENT_FIELDS : ALARM_FIELDS).contains(field)) {
                fields.add(field);
            }
        }
        int type = request.getTypeValue();
        boolean kindMatches = events ? type == 0 || type == 7 || type == 8 : type == 0 || type == 1 || type == 5;
        NotifSubscribeResponse.Builder response = NotifSubscribeResponse.newBuilder().setSubscriptionId(id)
                .setStatus(NotifSubscribeStatus.newBuilder().setStatus(NotifSubscribeStatus.Status.OK))
                .addAllFieldNames(fields).setView(request.getView());
        List<Notif> shown = new ArrayList<>();
        int[] all = new int[7];
        int[] filtered = new int[7];
        if (events) {
            for (Plant.Event event : plant.events) {
                all[6]++;
                if (kindMatches && matches(request, event.point) && inTime(request.getFilter().getTimeFilter(), event.time)) {
                    filtered[6]++;
                    shown.add(notif(event.cookie, 6, fields, event.time, event.point, event.message, event.user, null));
                }
            }
        } else {
            List<Plant.Alarm> alarms = new ArrayList<>(plant.alarms);
            alarms.sort((a, b) -> Long.compare(b.raised, a.raised));
            for (Plant.Alarm alarm : alarms) {
                all[alarm.state()]++;
                if (kindMatches && matches(request, alarm.point)) {
                    filtered[alarm.state()]++;
                    shown.add(notif(alarm.cookie, alarm.state(), fields, alarm.raised, alarm.point, alarm.message,
                            null, alarm));
                }
            }
        }
        int from = Math.min(shown.size(), request.getView().getPosition());
        response.addAllNotifications(shown.subList(from, Math.min(shown.size(), from + request.getView().getSize())));
        for (int state : events ? new int[] {6} : new int[] {1, 2, 3}) {
            response.addNotifCounts(NotifCount.newBuilder().setTypeValue(state).setTotalUnfilteredCount(all[state])
                    .setTotalFilteredCount(filtered[state]));
        }
        return response.build();
    }

    /** Equipment filters name points, entity filters assets (and all below them) or point lists; none given matches all. */
    private boolean matches(NotifSubscribeRequest request, Plant.Point point) {
        List<String> equipment = request.getFilter().getEquipmentFilters().getFiltersList();
        List<String> entities = request.getFilter().getEntityFilters().getFiltersList();
        if (!equipment.isEmpty() && (point == null || !equipment.contains(point.tag)
                && !equipment.contains(point.asset.tag + ":" + point.tag))) {
            return false;
        }
        if (!entities.isEmpty()) {
            for (String list : entities) {
                if (point != null && plant.lists.containsKey(list) && plant.lists.get(list).members.contains(point.tag)) {
                    return true;
                }
            }
            for (Plant.Asset a = point == null ? null : point.asset; a != null; a = a.parent) {
                if (entities.contains(a.tag)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    private static boolean inTime(NotifTimeFilter filter, long time) {
        long seconds = time / 1000;
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        switch (filter.getType()) {
            case TODAY: return seconds >= midnight;
            case SPECIFIC_DAY: return seconds >= filter.getDate1() && seconds < filter.getDate1() + 86400L;
            case AFTER: return seconds >= filter.getDate1();
            case BEFORE: return seconds < filter.getDate1();
            case BETWEEN: return seconds >= filter.getDate1() && seconds < filter.getDate2();
            case LAST_WEEK: return seconds >= midnight - 7 * 86400L;
            default: return true;
        }
    }

    private Notif notif(int cookie, int state, List<String> fields, long time, Plant.Point point, String message,
            String user, Plant.Alarm alarm) {
        Notif.Builder notif = Notif.newBuilder().setCookie(cookie).setState(state);
        for (String name : fields) {
            NotifField.Builder field = NotifField.newBuilder().setName(name);
            NotifFieldValue.Builder value = NotifFieldValue.newBuilder();
            switch (name) {
                case "Time":
                    field.setValueType(NotifField.ValueType.TIME);
                    value.setTime(Timestamp.newBuilder().setSeconds(time / 1000).setNanos((int) (time % 1000) * 1_000_000));
                    break;
                case "Priority":
                    field.setValueType(NotifField.ValueType.INT4);
                    value.setInt4(alarm.priority);
                    break;
                case "Value":
                    field.setValueType(NotifField.ValueType.DBLE);
                    value.setDbl(alarm.value);
                    break;
                case "Acknowledged":
                case "Shelved":
                    field.setValueType(NotifField.ValueType.BOOLEAN);
                    value.setBoolean(name.equals("Shelved") ? alarm.shelved : alarm.acked);
                    break;
                default:
                    field.setValueType(NotifField.ValueType.TEXT);
                    value.setText(name.equals("Point") ? point.tag : name.equals("Description") ? point.description
                            : name.equals("Asset") ? point.asset.tag : name.equals("User") ? user : message);
                    break;
            }
            notif.addFields(field.setValue(value));
        }
        return notif.build();
    }

    NotifActionResponse action(NotifActionRequest request, boolean events, String user) {
        NotifActionResponse.Builder response = NotifActionResponse.newBuilder();
        for (int cookie : request.getCookiesList()) {
            String failure = events ? "events take no actions" : plant.action(cookie, request.getActionValue(), user);
            response.addStatuses(NotifActionStatus.newBuilder().setCookie(cookie).setStatus(failure == null ? 0 : 1)
                    .setMessage(failure == null ? "" : failure));
        }
        return response.build();
    }

    /** A table cursor: a window on a table, sending the rows that changed since it last sent them. */
    final class Cursor {
        final String id;
        final String table;
        final long reqno;
        final int period;
        int offset;
        int window;
        int sequence;
        int updateId = 1;
        long due;
        long alive = System.currentTimeMillis();
        private final Map<Integer, String> sent = new HashMap<>();
        private int sentTotal = -1;

        Cursor(String id, TableCursorMessages.CreateCursorRequest request, long reqno) {
            this.id = id;
            this.table = request.getTableDef();
            this.reqno = reqno;
            this.period = request.getUpdatePeriod() > 0 ? Math.max(100, request.getUpdatePeriod()) : 1000;
            this.offset = request.getOffset();
            this.window = request.getWindowSize();
        }

        boolean exists() {
            return views.known(table);
        }

        /** Moves the window; the next update carries every row of it. */
        void move(int offset, int window) {
            this.offset = offset;
            this.window = window;
            updateId++;
            sent.clear();
            sentTotal = -1;
        }

        /** The update with the window's changed rows (all when full), or null when nothing changed. */
        TableCursorMessages.CursorUpdate update(boolean full) {
            List<List<JsonObject>> rows = views.rows(table);
            JsonArray changed = new JsonArray();
            for (int i = offset; i < Math.min(rows.size(), offset + window); i++) {
                JsonArray cells = new JsonArray();
                rows.get(i).forEach(cells::add);
                if (full || !cells.toString().equals(sent.get(i))) {
                    sent.put(i, cells.toString());
                    JsonObject row = new JsonObject();
                    row.addProperty("index", i);
                    row.addProperty("completeUpdate", true);
                    row.add("cells", cells);
                    changed.add(row);
                }
            }
            if (!full && changed.size() == 0 && rows.size() == sentTotal) {
                return null;
            }
            sentTotal = rows.size();
            JsonObject info = new JsonObject();
            info.add("rows", changed);
            info.addProperty("totalRows", rows.size());
            info.addProperty("updateId", updateId);
            info.addProperty("sequenceNo", sequence++);
            return TableCursorMessages.CursorUpdate.newBuilder().setCursorId(id).setUpdateInfo(info.toString()).build();
        }

        /** The navigation list of the table's rows: one entry per row that opens its point. */
        EquipmentServices.NavListUpdate navigation(EquipmentServices.NavListCreate request) {
            List<List<JsonObject>> rows = views.rows(table);
            JsonArray entries = new JsonArray();
            int size = request.getWindowSize() > 0 ? request.getWindowSize() : rows.size();
            for (int i = request.getOffset(); i < Math.min(rows.size(), request.getOffset() + size); i++) {
                String point = rows.get(i).get(0).getAsJsonObject("source").get("point").getAsString();
                JsonObject content = new JsonObject();
                content.addProperty("label", point);
                content.addProperty("view", Views.FACTS);
                JsonObject context = new JsonObject();
                context.addProperty("type", "equipment");
                context.addProperty("point", point);
                context.addProperty("view", Views.FACTS);
                context.addProperty("index", i);
                JsonObject command = new JsonObject();
                command.addProperty("action", "Navigate");
                command.add("context", context);
                JsonObject entry = new JsonObject();
                entry.addProperty("isCurrent", false);
                entry.add("content", content);
                entry.add("command", command);
                entries.add(entry);
            }
            JsonObject info = new JsonObject();
            info.add("entries", entries);
            info.addProperty("totalRows", rows.size());
            info.addProperty("offset", request.getOffset());
            return EquipmentServices.NavListUpdate.newBuilder().setUpdateInfo(info.toString()).build();
        }
    }
}
