/*
 * Checks the public strong-typed PdmCore client against a PdmCoreServer, created fresh before each
 * test and stopped after it, over a REST Connection. The tests look up objects under plant-1 and
 * caroot-1 by external id. They also check that getService refuses a non-REST binding and that the
 * client data model keeps response objects only when OPT_CACHE_MODEL_OBJECTS is "true".
 */
package com.priveza.services.strong.plantdatamgmt;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.strong.ConfigurationContext;
import com.teamcenter.soa.client.model.strong.Mdl0ApplicationModel;
import com.teamcenter.soa.client.model.strong.Pdm0CARoot;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.PdmCoreServer;

import java.io.IOException;
import java.util.Arrays;

class PdmCoreServiceTest {

    private final Mdl0ApplicationModel plant = new Mdl0ApplicationModel("Mdl0ApplicationModel", "plant-1");
    private final ConfigurationContext context = new ConfigurationContext("ConfigurationContext", "context-1");
    private PdmCoreServer server;
    private Connection connection;
    private PdmCoreService service;

    @BeforeEach
    void startServer() throws IOException {
        // The connection takes its address from url(), so no fixed port is assumed.
        server = PdmCoreServer.start(0, null);
        connection = new Connection(server.url(), "REST");
        service = PdmCoreService.getService(connection);
    }

    @AfterEach
    void stopServer() {
        server.stop();
    }

    @Test
    void findPlantContentsUsingExtIdsMapsEachIdToOneObjectUnderThePlant() {
        // Each requested external id becomes a map key whose value is a single object under the
        // plant: P-101 maps to pump-101 and V-201 to valve-201.
        var response = service.findPlantContentsUsingExtIds(plant, new String[] { "P-101", "V-201" }, context);

        assertEquals("pump-101", response.externalIdToWorkspaceObjectMap.get("P-101").getUid());
        assertEquals("valve-201", response.externalIdToWorkspaceObjectMap.get("V-201").getUid());
        // The exact-class check holds only when "WorkspaceObject" has a registered constructor;
        // otherwise the client data model yields a plain ModelObject.
        assertEquals(WorkspaceObject.class, response.externalIdToWorkspaceObjectMap.get("P-101").getClass());
    }

    @Test
    void findPlantContentsUsingExtIds2MapsAnIdToEveryObjectUnderTheRoot() {
        var response = service.findPlantContentsUsingExtIds2(new Pdm0CARoot("Pdm0CARoot", "caroot-1"),
                new String[] { "T-1" }, context);

        // Here the value is an array, because one id can match several objects under the root: T-1
        // maps to tank-a and tank-b, in that order.
        WorkspaceObject[] tanks = response.externalIdToWorkspaceObjectMap.get("T-1");
        assertArrayEquals(new String[] { "tank-a", "tank-b" },
                Arrays.stream(tanks).map(WorkspaceObject::getUid).toArray(String[]::new));
    }

    @Test
    void getServiceRefusesABindingOtherThanRest() {
        assertThrows(IllegalArgumentException.class, () -> PdmCoreService.getService(new Connection(server.url(), "SOAP")));
    }

    @Test
    void clientDataModelIsClearedAfterACallUnlessCachingIsOn() {
        // Caching is "false" by default on a new Connection, so nothing from this call remains in
        // the client data model.
        service.findPlantContentsUsingExtIds(plant, new String[] { "P-101" }, context);
        assertNull(connection.getClientDataModel().getObject("pump-101"));

        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
        var response = service.findPlantContentsUsingExtIds(plant, new String[] { "P-101" }, context);
        // After caching is switched on, the mapped value and the held entry must be the same
        // instance, which holds because addObject keeps one object per uid.
        assertSame(response.externalIdToWorkspaceObjectMap.get("P-101"), connection.getClientDataModel().getObject("pump-101"));
    }
}
