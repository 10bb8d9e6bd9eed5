/*
 * Checks the internal strong-typed PdmCore client against a PdmCoreServer for each test, talking
 * over a Connection with the REST binding. Each test compares response fields with the server's
 * fixed data: plant-1 holding pump-101, valve-201 and line-301, caroot-1, imodel-1 and
 * changeset-1. startServer builds the server, then the connection and then the service, because
 * the connection needs the server's URL and the service needs the connection. Results are mostly
 * compared by uid through uids, and by exact class where the typed objects matter.
 */
package com.priveza.services.internal.strong.plantdatamgmt;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.ConfigurationContext;
import com.teamcenter.soa.client.model.strong.Mdl0ApplicationModel;
import com.teamcenter.soa.client.model.strong.Pdm0CARoot;
import com.teamcenter.soa.client.model.strong.Pdm0ChangeSet;
import com.teamcenter.soa.client.model.strong.Pdm0IModel;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.PdmCoreServer;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

class PdmCoreServiceTest {

    /**
     * Built locally with only a type and uid, not taken from the client data model; the strong
     * signatures require these typed classes.
     */
    private final Mdl0ApplicationModel plant = new Mdl0ApplicationModel("Mdl0ApplicationModel", "plant-1");
    private final ConfigurationContext context = new ConfigurationContext("ConfigurationContext", "context-1");
    /**
     * Reassigned before every test, so no connection, client data model or server instance carries
     * over between tests.
     */
    private PdmCoreServer server;
    private Connection connection;
    private PdmCoreService service;

    @BeforeEach
    void startServer() throws IOException {
        // The connection reads the address back through url() instead of assuming a fixed port.
        server = PdmCoreServer.start(0, null);
        // The binding must be "REST", since getService rejects others. The new Connection starts
        // with OPT_CACHE_MODEL_OBJECTS set to "false".
        connection = new Connection(server.url(), "REST");
        service = PdmCoreService.getService(connection);
    }

    @AfterEach
    void stopServer() {
        server.stop();
    }

    /**
     * Reduces objects to their uids, so array assertions ignore which class or instance came back.
     */
    private static String[] uids(ModelObject[] objects) {
        return Arrays.stream(objects).map(ModelObject::getUid).toArray(String[]::new);
    }

    private static WorkspaceObject workspaceObject(String uid) {
        return new WorkspaceObject("WorkspaceObject", uid);
    }

    @Test
    void findCondlMdlElementsAndRltdWSObjsReturnsTheObjectsUnderTheModel() {
        var response = service.findCondlMdlElementsAndRltdWSObjs(plant, context);

        // assertArrayEquals is order-sensitive, so the server's order pump, valve, line is part of
        // what is checked.
        assertArrayEquals(new String[] { "pump-101", "valve-201", "line-301" }, uids(response.workspaceObjs));
        // This passes only if the client data model built the object through the constructor
        // registered for "WorkspaceObject"; otherwise addObject falls back to a plain ModelObject.
        assertEquals(WorkspaceObject.class, response.workspaceObjs[0].getClass());
    }

    @Test
    void setReleaseStatusInBulkSkipsObjectsWithAStatusOrWithAStatusToSkip() {
        // With the flag true and no status names listed, an object that already has a status is
        // skipped: pump-101 is left out and valve-201 alone is updated, getting Approved.
        ServiceData hasStatusSkipped = service.setReleaseStatusInBulk(
                new WorkspaceObject[] { workspaceObject("pump-101"), workspaceObject("valve-201") },
                "Approved", Calendar.getInstance(), true, new String[0], "Latest Working");
        assertArrayEquals(new String[] { "valve-201" }, uids(hasStatusSkipped.updatedObjects));

        // This call needs the first one to have run: with the flag false and "Approved" listed,
        // valve-201, which the first call just approved, is skipped. pump-101, whose status is not
        // Approved, is updated.
        ServiceData listedSkipped = service.setReleaseStatusInBulk(
                new WorkspaceObject[] { workspaceObject("pump-101"), workspaceObject("valve-201") },
                "Obsolete", Calendar.getInstance(), false, new String[] { "Approved" }, "Latest Working");
        assertArrayEquals(new String[] { "pump-101" }, uids(listedSkipped.updatedObjects));
    }

    @Test
    void isMilestoneActivityInProgressAnswersForEachPlantInOrder() {
        // plant-2 goes first, and the answers follow input order, so false belongs to plant-2 and
        // true to plant-1.
        var response = service.isMilestoneActivityInProgress(new Mdl0ApplicationModel[] {
                new Mdl0ApplicationModel("Mdl0ApplicationModel", "plant-2"), plant });

        assertArrayEquals(new boolean[] { false, true }, response.isMileStoneActivityInProgress);
    }

    @Test
    void isMilestoneActivityInProgress2IsKeyedByTheCallersRoot() {
        Pdm0CARoot root = new Pdm0CARoot("Pdm0CARoot", "caroot-1");

        var response = service.isMilestoneActivityInProgress2(new Pdm0CARoot[] { root });

        // get(root) finds the entry even if the response's key is another instance, because
        // ModelObject equality and hash use the uid alone.
        assertEquals(Boolean.TRUE, response.mileStoneActivityInProgressMap.get(root));
    }

    @Test
    void getIModelDataReturnsTheIModelItsLatestChangesetAndReadTickets() {
        var response = service.getIModelData("imodel-1", "context-1");

        // The class checks prove the client built typed Pdm0IModel and Pdm0ChangeSet objects from
        // their type names.
        assertEquals(Pdm0IModel.class, response.iModel.getClass());
        assertEquals("imodel-1", response.iModel.getUid());
        assertEquals(Pdm0ChangeSet.class, response.latestChangeset.getClass());
        assertEquals("changeset-1", response.latestChangeset.getUid());
        assertEquals("plant-1.bim", response.briefcaseReadTickets[0].fileName);
        assertEquals("changeset-1.cs", response.changesetReadTickets[0].fileName);
    }

    @Test
    void createChangesetAndUpdateIModelDataAddsTheLatestChangeset() {
        // The write ticket comes back for the fourth argument's file name, and imodel-1 is
        // reported among the updated objects.
        var created = service.createChangesetAndUpdateIModelData(new Pdm0IModel("Pdm0IModel", "imodel-1"), "changeset-1",
                "Second", "changeset-2.cs", "CS-2");
        assertEquals("changeset-2.cs", created.changesetWriteTickets[0].fileName);
        assertArrayEquals(new String[] { "imodel-1" }, uids(created.serviceData.updatedObjects));

        // Reading again shows the server kept the change: two read tickets with the new file
        // second, and a latest changeset other than changeset-1. Only inequality is checked, so
        // the new changeset's uid is not fixed here.
        var data = service.getIModelData("imodel-1", "context-1");
        assertEquals("changeset-2.cs", data.changesetReadTickets[1].fileName);
        assertEquals(2, data.changesetReadTickets.length);
        assertNotEquals("changeset-1", data.latestChangeset.getUid());
    }

    @Test
    void getIncrementalUpdatesSortsIdsIntoCreateUpdateAndDelete() {
        // N-1 matches nothing under plant-1 and goes to create. P-101 and V-201 map to existing
        // uids and go to update. L-301 (line-301) is under the plant but not requested, so it goes
        // to delete.
        var response = service.getIncrementalUpdates(plant, new String[] { "P-101", "V-201", "N-1" });

        assertArrayEquals(new String[] { "N-1" }, response.objectsToCreate);
        assertEquals(Map.of("P-101", "pump-101", "V-201", "valve-201"), response.objectsToUpdateMap);
        assertEquals(Map.of("L-301", "line-301"), response.objectsToDeleteMap);
    }

    @Test
    void getServiceRefusesABindingOtherThanRest() {
        assertThrows(IllegalArgumentException.class, () -> PdmCoreService.getService(new Connection(server.url(), "SOAP")));
    }

    @Test
    void clientDataModelIsClearedAfterACallUnlessCachingIsOn() {
        // With caching at its default "false", the call leaves no response objects in the client
        // data model, so getObject returns null.
        service.findCondlMdlElementsAndRltdWSObjs(plant, context);
        assertNull(connection.getClientDataModel().getObject("pump-101"));

        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
        var response = service.findCondlMdlElementsAndRltdWSObjs(plant, context);
        // With caching on, addObject hands out one instance per uid, so the response element and
        // the held entry are the same object.
        assertSame(response.workspaceObjs[0], connection.getClientDataModel().getObject("pump-101"));
    }
}
