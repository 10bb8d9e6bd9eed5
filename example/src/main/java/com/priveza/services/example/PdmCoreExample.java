/*
 * Runs a fixed sequence of calls and prints one line per call through print, with show turning
 * model objects, arrays and maps into uid strings. main gives each binding its own Connection, so
 * the strong and loose runs keep separate client data models but reach the same server. The loose
 * run comes second and meets whatever server state the strong run left. Each run takes the public
 * and the internal service from one connection.
 */
package com.priveza.services.example;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.ConfigurationContext;
import com.teamcenter.soa.client.model.strong.Mdl0ApplicationModel;
import com.teamcenter.soa.client.model.strong.Pdm0CARoot;
import com.teamcenter.soa.client.model.strong.Pdm0IModel;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Calls every PdmCore operation once, through the strong and the loose bindings, on the data that
 * the server stand-in ships. Takes the server URL, by default http://localhost:8090.
 */
public class PdmCoreExample {

    public static void main(String[] args) {
        // Only the first argument is read; any further arguments are ignored.
        String url = args.length > 0 ? args[0] : "http://localhost:8090";
        // The strong run must come first, because the loose run's changeset call names "CS-2", the
        // id the strong run's call passed last.
        strong(new Connection(url, "REST"));
        loose(new Connection(url, "REST"));
    }

    private static void strong(Connection connection) {
        var service = com.priveza.services.strong.plantdatamgmt.PdmCoreService.getService(connection);
        var internal = com.priveza.services.internal.strong.plantdatamgmt.PdmCoreService.getService(connection);
        Mdl0ApplicationModel plant = new Mdl0ApplicationModel("Mdl0ApplicationModel", "plant-1");
        Mdl0ApplicationModel plant2 = new Mdl0ApplicationModel("Mdl0ApplicationModel", "plant-2");
        Pdm0CARoot root = new Pdm0CARoot("Pdm0CARoot", "caroot-1");
        Pdm0IModel iModel = new Pdm0IModel("Pdm0IModel", "imodel-1");
        ConfigurationContext context = new ConfigurationContext("ConfigurationContext", "context-1");

        // X-999 is asked for next to two known ids; the printed map and partial errors show how
        // the server answers an id it cannot match.
        var found = service.findPlantContentsUsingExtIds(plant, new String[] { "P-101", "V-201", "X-999" }, context);
        print("strong findPlantContentsUsingExtIds", show(found.externalIdToWorkspaceObjectMap), found.serviceData);
        var found2 = service.findPlantContentsUsingExtIds2(root, new String[] { "T-1" }, context);
        print("strong findPlantContentsUsingExtIds2", show(found2.externalIdToWorkspaceObjectMap), found2.serviceData);
        var elements = internal.findCondlMdlElementsAndRltdWSObjs(plant, context);
        print("strong findCondlMdlElementsAndRltdWSObjs", show(elements.workspaceObjs), elements.serviceData);
        // The flag true skips objects that already carry a status, so the updated list shows which
        // of the two had none.
        ServiceData released = internal.setReleaseStatusInBulk(new WorkspaceObject[] {
                new WorkspaceObject("WorkspaceObject", "pump-101"), new WorkspaceObject("WorkspaceObject", "valve-201") },
                "Approved", Calendar.getInstance(), true, new String[0], "Latest Working");
        print("strong setReleaseStatusInBulk", "skip if it has a status", released);
        var milestones = internal.isMilestoneActivityInProgress(new Mdl0ApplicationModel[] { plant, plant2 });
        // isMileStoneActivityInProgress is a boolean[], which is not an Object[], so show would
        // print it through String.valueOf; Arrays.toString prints the values instead.
        print("strong isMilestoneActivityInProgress", Arrays.toString(milestones.isMileStoneActivityInProgress), milestones.serviceData);
        var milestones2 = internal.isMilestoneActivityInProgress2(new Pdm0CARoot[] { root });
        print("strong isMilestoneActivityInProgress2", show(milestones2.mileStoneActivityInProgressMap), milestones2.serviceData);
        // Creates a changeset on imodel-1 after changeset-1, with a write ticket for
        // "strong-2.cs". Mapping the tickets to file names and calling toArray yields an Object[]
        // that show can list.
        var changeset = internal.createChangesetAndUpdateIModelData(iModel, "changeset-1", "Strong changeset", "strong-2.cs", "CS-2");
        print("strong createChangesetAndUpdateIModelData", "write tickets "
                + show(Arrays.stream(changeset.changesetWriteTickets).map(ticket -> ticket.fileName).toArray()), changeset.serviceData);
        var data = internal.getIModelData("imodel-1", "context-1");
        // latestChangeset's type is printed next to its uid, so the output shows which model type
        // the server reported for the newest changeset after the call above.
        print("strong getIModelData", show(data.iModel) + " latest " + data.latestChangeset.getType() + " " + show(data.latestChangeset)
                + " read tickets " + show(Arrays.stream(data.changesetReadTickets).map(ticket -> ticket.fileName).toArray()), data.serviceData);
        // Sends one known id and one unknown id, so the three groups each show something,
        // including objects under plant-1 that were not sent.
        var updates = internal.getIncrementalUpdates(plant, new String[] { "P-101", "N-1" });
        print("strong getIncrementalUpdates", "create " + show(updates.objectsToCreate) + " update " + show(updates.objectsToUpdateMap)
                + " delete " + show(updates.objectsToDeleteMap), updates.serviceData);
    }

    private static void loose(Connection connection) {
        var service = com.priveza.services.loose.plantdatamgmt.PdmCoreService.getService(connection);
        var internal = com.priveza.services.internal.loose.plantdatamgmt.PdmCoreService.getService(connection);
        ModelObject plant = new ModelObject("Mdl0ApplicationModel", "plant-1");
        ModelObject root = new ModelObject("Pdm0CARoot", "caroot-1");
        ModelObject context = new ModelObject("ConfigurationContext", "context-1");

        // Sends a single id, L-301, so the map has at most one entry.
        var found = service.findPlantContentsUsingExtIds(plant, new String[] { "L-301" }, context);
        print("loose findPlantContentsUsingExtIds", show(found.externalIdToWorkspaceObjectMap), found.serviceData);
        // T-1 and T-2 are looked up under caroot-1, where one id can map to several objects.
        var found2 = service.findPlantContentsUsingExtIds2(root, new String[] { "T-1", "T-2" }, context);
        print("loose findPlantContentsUsingExtIds2", show(found2.externalIdToWorkspaceObjectMap), found2.serviceData);
        // The loose binding takes any ModelObject, so caroot-1 is passed where the strong run
        // passed plant-1; the compiler checks nothing about its type.
        var elements = internal.findCondlMdlElementsAndRltdWSObjs(root, context);
        print("loose findCondlMdlElementsAndRltdWSObjs", show(elements.workspaceObjs), elements.serviceData);
        // With the flag false and "Approved" listed, objects already Approved are skipped whatever
        // else they carry; valve-201 may already be Approved from the strong run.
        ServiceData released = internal.setReleaseStatusInBulk(
                new ModelObject[] { new ModelObject("WorkspaceObject", "valve-201"), new ModelObject("WorkspaceObject", "line-301") },
                "Approved", Calendar.getInstance(), false, new String[] { "Approved" }, "Latest Working");
        print("loose setReleaseStatusInBulk", "skip Approved", released);
        // plant-2 comes first, so the printed booleans follow that order.
        var milestones = internal.isMilestoneActivityInProgress(new ModelObject[] { new ModelObject("Mdl0ApplicationModel", "plant-2"), plant });
        print("loose isMilestoneActivityInProgress", Arrays.toString(milestones.isMileStoneActivityInProgress), milestones.serviceData);
        var milestones2 = internal.isMilestoneActivityInProgress2(new ModelObject[] { root });
        print("loose isMilestoneActivityInProgress2", show(milestones2.mileStoneActivityInProgressMap), milestones2.serviceData);
        // Builds on "CS-2", the id the strong run passed last, and names "CS-3", writing
        // "loose-3.cs".
        var changeset = internal.createChangesetAndUpdateIModelData(new ModelObject("Pdm0IModel", "imodel-1"), "CS-2",
                "Loose changeset", "loose-3.cs", "CS-3");
        print("loose createChangesetAndUpdateIModelData", "write tickets "
                + show(Arrays.stream(changeset.changesetWriteTickets).map(ticket -> ticket.fileName).toArray()), changeset.serviceData);
        var data = internal.getIModelData("imodel-1", "context-1");
        print("loose getIModelData", show(data.iModel) + " latest " + show(data.latestChangeset)
                + " read tickets " + show(Arrays.stream(data.changesetReadTickets).map(ticket -> ticket.fileName).toArray()), data.serviceData);
        // Run on caroot-1 with T-1 and T-9; the printout shows which ids the server files under
        // create, update and delete for a root.
        var updates = internal.getIncrementalUpdates(root, new String[] { "T-1", "T-9" });
        print("loose getIncrementalUpdates", "create " + show(updates.objectsToCreate) + " update " + show(updates.objectsToUpdateMap)
                + " delete " + show(updates.objectsToDeleteMap), updates.serviceData);
    }

    /**
     * Adds the response's updated objects and partial errors to each line; both are empty arrays
     * in a fresh ServiceData, printed as "[]".
     */
    private static void print(String call, String result, ServiceData serviceData) {
        System.out.println(call + ": " + result + "; updated " + show(serviceData.updatedObjects)
                + "; partial errors " + Arrays.toString(serviceData.partialErrors));
    }

    /**
     * Shows model objects by uid, and arrays and maps of them element by element.
     */
    private static String show(Object value) {
        // Model objects, alone or nested in arrays and maps, print as their uid only, so typed and
        // loose results look alike.
        if (value instanceof ModelObject) {
            return ((ModelObject) value).getUid();
        }
        // Covers any object array, including String[] and typed model arrays, and recurses into
        // each element: ["N-1"] prints as [N-1].
        if (value instanceof Object[]) {
            return Arrays.stream((Object[]) value).map(PdmCoreExample::show).collect(Collectors.joining(", ", "[", "]"));
        }
        // Keys and values both go through show, so a map from Pdm0CARoot to Boolean prints as
        // {caroot-1=true}.
        if (value instanceof Map) {
            return ((Map<?, ?>) value).entrySet().stream().map(entry -> show(entry.getKey()) + "=" + show(entry.getValue()))
                    .collect(Collectors.joining(", ", "{", "}"));
        }
        // Anything else, including null and primitive arrays, goes through String.valueOf.
        return String.valueOf(value);
    }
}
