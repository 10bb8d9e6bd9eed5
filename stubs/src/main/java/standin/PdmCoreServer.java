/*
 * Stand-in for the PDM server, no more: one HTTP server on 127.0.0.1 that answers the PdmCore
 * operations from objects held in memory, loaded from a JSON data file. Changes last until it
 * stops. Run as a program with [port] [data file] (defaults: 8090 and the shipped
 * standin/plant-data.json), or start it in-process with start(0, null) for a free port.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Every file ticket it hands out, for reading or for writing, is a fresh random UUID placed beside
 * the file name and is never stored or checked here, whereas a real file management ticket is
 * issued for the file it grants access to.
 */
public class PdmCoreServer {

    private static final Map<String, Set<String>> PORTS = Map.of(
            "PlantDataMgmt-2019-06-PdmCore", Set.of("findPlantContentsUsingExtIds"),
            "PlantDataMgmt-2022-06-PdmCore", Set.of("findPlantContentsUsingExtIds2"),
            "Internal-PlantDataMgmt-2018-06-PdmCore", Set.of("findCondlMdlElementsAndRltdWSObjs", "setReleaseStatusInBulk"),
            "Internal-PlantDataMgmt-2019-06-PdmCore", Set.of("isMilestoneActivityInProgress"),
            "Internal-PlantDataMgmt-2020-12-PdmCore",
            Set.of("getIModelData", "createChangesetAndUpdateIModelData", "getIncrementalUpdates"),
            "Internal-PlantDataMgmt-2022-06-PdmCore", Set.of("isMilestoneActivityInProgress2"));

    private static final Gson GSON = new Gson();

    /** One object of the data file. */
    static class Item {
        String uid;
        String type;
        String parent;
        String externalId;
        String releaseStatus;
        boolean milestoneInProgress;
        String fileName;
    }

    /** The data file. */
    static class Data {
        String fmsURL;
        List<Item> objects = new ArrayList<>();
    }

    private final Data data;
    private final HttpServer server;

    private PdmCoreServer(int port, Data data) throws IOException {
        this.data = data;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts a server on the port (0 for a free one) with the data file, or the shipped data when
     * it is null.
     */
    public static PdmCoreServer start(int port, Path dataFile) throws IOException {
        try (Reader reader = dataFile != null ? Files.newBufferedReader(dataFile)
                : new InputStreamReader(PdmCoreServer.class.getResourceAsStream("plant-data.json"), StandardCharsets.UTF_8)) {
            PdmCoreServer pdmCoreServer = new PdmCoreServer(port, GSON.fromJson(reader, Data.class));
            pdmCoreServer.server.start();
            return pdmCoreServer;
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PdmCoreServer pdmCoreServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("PdmCore server stand-in listening on " + pdmCoreServer.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String port = path.length == 3 ? path[1] : "";
        String operation = path.length == 3 ? path[2] : "";
        String namespace = String.valueOf(exchange.getRequestHeaders().getFirst("X-Namespace"));
        int status = 200;
        String answer;
        if (!PORTS.containsKey(port) || !PORTS.get(port).contains(operation)) {
            status = 404;
            answer = "No operation " + operation + " on port " + port;
        } else if (!namespace.contains("/Schemas/")
                || !namespace.substring(namespace.indexOf("/Schemas/") + 9).replace('/', '-').equals(port)) {
            status = 400;
            answer = "Namespace " + namespace + " does not belong to port " + port;
        } else {
            try (InputStream body = exchange.getRequestBody()) {
                JsonObject request = GSON.fromJson(new String(body.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
                answer = GSON.toJson(answer(operation, request));
            } catch (RuntimeException e) {
                status = 500;
                answer = String.valueOf(e);
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        try (var out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonObject answer(String operation, JsonObject request) {
        List<String> errors = new ArrayList<>();
        JsonArray updated = new JsonArray();
        JsonObject response = new JsonObject();
        switch (operation) {
            case "findPlantContentsUsingExtIds":
            case "findPlantContentsUsingExtIds2": {
                boolean all = operation.endsWith("2");
                String rootUid = uidOf(request.get(all ? "capitalAssetRoot" : "plant"));
                Item root = find(rootUid, errors);
                JsonObject map = new JsonObject();
                for (String externalId : strings(request.get("externalIds"))) {
                    List<Item> found = under(root).stream()
                            .filter(item -> externalId.equals(item.externalId)).collect(Collectors.toList());
                    if (found.isEmpty()) {
                        errors.add("No object with external id " + externalId + " under " + rootUid);
                    } else {
                        map.add(externalId, all ? refs(found) : ref(found.get(0)));
                    }
                }
                response.add("externalIdToWorkspaceObjectMap", map);
                break;
            }
            case "findCondlMdlElementsAndRltdWSObjs":
                response.add("workspaceObjs", refs(under(find(uidOf(request.get("model")), errors))));
                break;
            case "setReleaseStatusInBulk": {
                String releaseStatus = request.get("releaseStatus").getAsString();
                boolean skipIfAlreadyHasStatus = request.get("skipIfAlreadyHasStatus").getAsBoolean();
                List<String> toSkip = strings(request.get("releaseStatusListToSkip"));
                for (JsonElement element : request.getAsJsonArray("workspaceObjs")) {
                    Item item = find(uidOf(element), errors);
                    if (item == null || (skipIfAlreadyHasStatus && item.releaseStatus != null)
                            || toSkip.contains(item.releaseStatus)) {
                        continue;
                    }
                    item.releaseStatus = releaseStatus;
                    updated.add(ref(item));
                }
                return serviceData(updated, errors);
            }
            case "isMilestoneActivityInProgress": {
                JsonArray flags = new JsonArray();
                for (JsonElement element : request.getAsJsonArray("plants")) {
                    Item plant = find(uidOf(element), errors);
                    flags.add(plant != null && plant.milestoneInProgress);
                }
                response.add("isMileStoneActivityInProgress", flags);
                break;
            }
            case "isMilestoneActivityInProgress2": {
                JsonArray pairs = new JsonArray();
                for (JsonElement element : request.getAsJsonArray("capitalAssetRoots")) {
                    Item root = find(uidOf(element), errors);
                    if (root != null) {
                        JsonArray pair = new JsonArray();
                        pair.add(ref(root));
                        pair.add(root.milestoneInProgress);
                        pairs.add(pair);
                    }
                }
                response.add("mileStoneActivityInProgressMap", pairs);
                break;
            }
            case "getIModelData": {
                Item iModel = find(request.get("iModelID").getAsString(), errors);
                List<Item> changesets = changesets(iModel);
                JsonArray changesetTickets = new JsonArray();
                changesets.forEach(changeset -> changesetTickets.add(ticket(changeset.fileName)));
                JsonArray briefcaseTickets = new JsonArray();
                if (iModel != null) {
                    briefcaseTickets.add(ticket(iModel.fileName));
                }
                response.add("iModel", iModel == null ? null : ref(iModel));
                response.add("latestChangeset", changesets.isEmpty() ? null : ref(changesets.get(changesets.size() - 1)));
                response.add("briefcaseReadTickets", briefcaseTickets);
                response.add("changesetReadTickets", changesetTickets);
                response.addProperty("fmsURL", data.fmsURL);
                break;
            }
            case "createChangesetAndUpdateIModelData": {
                Item iModel = find(uidOf(request.get("pdm0IModel")), errors);
                JsonArray writeTickets = new JsonArray();
                if (iModel != null) {
                    Item changeset = new Item();
                    changeset.uid = UUID.randomUUID().toString();
                    changeset.type = "Pdm0ChangeSet";
                    changeset.parent = iModel.uid;
                    changeset.externalId = request.get("pdm0Id").getAsString();
                    changeset.fileName = request.get("changesetFileName").getAsString();
                    data.objects.add(changeset);
                    writeTickets.add(ticket(changeset.fileName));
                    updated.add(ref(iModel));
                }
                response.add("changesetWriteTickets", writeTickets);
                response.add("briefcaseWriteTickets", new JsonArray());
                response.addProperty("fmsURL", data.fmsURL);
                break;
            }
            case "getIncrementalUpdates": {
                Item root = find(uidOf(request.get("rootObject")), errors);
                List<String> externalIds = strings(request.get("externalIds"));
                JsonObject toUpdate = new JsonObject();
                JsonArray toCreate = new JsonArray();
                JsonObject toDelete = new JsonObject();
                for (String externalId : externalIds) {
                    under(root).stream().filter(item -> externalId.equals(item.externalId)).findFirst()
                            .ifPresentOrElse(item -> toUpdate.addProperty(externalId, item.uid), () -> toCreate.add(externalId));
                }
                under(root).stream().filter(item -> !externalIds.contains(item.externalId))
                        .forEach(item -> toDelete.addProperty(item.externalId, item.uid));
                response.add("objectsToCreate", toCreate);
                response.add("objectsToUpdateMap", toUpdate);
                response.add("objectsToDeleteMap", toDelete);
                break;
            }
            default:
                throw new IllegalArgumentException("No operation " + operation);
        }
        response.add("serviceData", serviceData(updated, errors));
        return response;
    }

    private Item find(String uid, List<String> errors) {
        for (Item item : data.objects) {
            if (item.uid.equals(uid)) {
                return item;
            }
        }
        errors.add("No object with uid " + uid);
        return null;
    }

    private List<Item> under(Item parent) {
        return data.objects.stream().filter(item -> parent != null && parent.uid.equals(item.parent))
                .collect(Collectors.toList());
    }

    private List<Item> changesets(Item iModel) {
        return under(iModel).stream().filter(item -> item.type.equals("Pdm0ChangeSet")).collect(Collectors.toList());
    }

    private static String uidOf(JsonElement modelObject) {
        return modelObject == null || modelObject.isJsonNull() ? null : modelObject.getAsJsonObject().get("uid").getAsString();
    }

    private static List<String> strings(JsonElement array) {
        List<String> strings = new ArrayList<>();
        if (array.isJsonArray()) {
            array.getAsJsonArray().forEach(element -> strings.add(element.getAsString()));
        }
        return strings;
    }

    private static JsonObject ref(Item item) {
        JsonObject ref = new JsonObject();
        ref.addProperty("uid", item.uid);
        ref.addProperty("type", item.type);
        return ref;
    }

    private static JsonArray refs(List<Item> items) {
        JsonArray refs = new JsonArray();
        items.forEach(item -> refs.add(ref(item)));
        return refs;
    }

    private static JsonObject ticket(String fileName) {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("fileName", fileName);
        ticket.addProperty("fileTicket", UUID.randomUUID().toString());
        return ticket;
    }

    private static JsonObject serviceData(JsonArray updated, List<String> errors) {
        JsonObject serviceData = new JsonObject();
        serviceData.add("updatedObjects", updated);
        serviceData.add("partialErrors", GSON.toJsonTree(errors));
        return serviceData;
    }
}
