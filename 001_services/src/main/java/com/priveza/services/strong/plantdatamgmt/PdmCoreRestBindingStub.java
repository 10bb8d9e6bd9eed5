/*
 * Sends plant-content lookups to the server over the REST binding. The constructor takes the
 * connection's sender and initialises the strong object factory before any call is made. Each
 * operation follows the same sequence. It pushes a request ID and marks the monitor start, then
 * packs its arguments in parameter order. It calls invoke3 with a port name, an operation name and
 * the versioned interface class, and clears the client data model unless model caching is enabled.
 * It then marks the end. The request ID is popped in a finally block, so it runs even when the
 * call throws.
 */
package com.priveza.services.strong.plantdatamgmt;

import com.priveza.services.strong.plantdatamgmt._2019_06.PdmCore;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.client.model.strong.ConfigurationContext;
import com.teamcenter.soa.client.model.strong.Mdl0ApplicationModel;
import com.teamcenter.soa.client.model.strong.Pdm0CARoot;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class PdmCoreRestBindingStub extends PdmCoreService {

    /**
     * Both fields are set once in the constructor and shared by every operation.
     */
    private Sender restSender;
    private Connection localConnection;

    /**
     * The port name picks the versioned endpoint; it has to agree with the interface class passed
     * alongside it to invoke3.
     */
    static final String PDMCORE_201906_PORT_NAME="PlantDataMgmt-2019-06-PdmCore";

    static final String PDMCORE_202206_PORT_NAME="PlantDataMgmt-2022-06-PdmCore";

    public PdmCoreRestBindingStub(Connection connection) {
        localConnection = connection;
        restSender = localConnection.getSender();
        // Runs in the constructor, so the factory is initialised before any response is turned
        // into model objects.
        StrongObjectFactory.init();
    }

    @Override
    public FindPlantContentsUsingExtIdsResponse findPlantContentsUsingExtIds(Mdl0ApplicationModel plant,
                                                                             String[] externalIds, ConfigurationContext configurationContext){
        try {
            // Paired with popRequestId in the finally block, so the request ID stack stays
            // balanced even if invoke3 throws.
            restSender.pushRequestId();
            Monitor.markStart("com.priveza.services.strong.plantdatamgmt.PdmCoreRestBindingStub.findPlantContentsUsingExtIds");
            // Argument order must match the names in the interface's InputParam annotation: plant,
            // externalIds, configurationContext.
            Object[] args = new Object[]{plant, externalIds, configurationContext};

            // Run the invoke method to run the operation
            FindPlantContentsUsingExtIdsResponse returnValue = restSender.invoke3(PDMCORE_201906_PORT_NAME, "findPlantContentsUsingExtIds", args, PdmCore.class);

            // Clear the client data model unless model objects are to be cached
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                // The comparison is exact and case-sensitive, so an option value of "TRUE" or
                // "yes" still clears the model; only "true" keeps the objects.
                localConnection.getClientDataModel().removeAllObjects();
            }
            // markEnd sits inside the try, so it is reached only when invoke3 returns normally.
            Monitor.markEnd("com.priveza.services.strong.plantdatamgmt.PdmCoreRestBindingStub.findPlantContentsUsingExtIds");
            return returnValue;
        } finally {
            restSender.popRequestId();
        }
    }

    @Override
    public FindPlantContentsUsingExtIdsResp2 findPlantContentsUsingExtIds2(Pdm0CARoot capitalAssetRoot,
                                                                           String[] externalIds, ConfigurationContext configurationContext){
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.priveza.services.strong.plantdatamgmt.PdmCoreRestBindingStub.findPlantContentsUsingExtIds2");
            // Same order as the 2022 annotation: capitalAssetRoot, externalIds,
            // configurationContext.
            Object[] args = new Object[]{capitalAssetRoot, externalIds, configurationContext};

            // Run the invoke method to run the operation
            FindPlantContentsUsingExtIdsResp2 returnValue =
                    restSender.invoke3(PDMCORE_202206_PORT_NAME,
                            "findPlantContentsUsingExtIds2", args, com.priveza.services.strong.plantdatamgmt._2022_06.PdmCore.class);

            // Clear the client data model unless model objects are to be cached
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.priveza.services.strong.plantdatamgmt.PdmCoreRestBindingStub.findPlantContentsUsingExtIds2");
            return returnValue;
        } finally {
            // Runs on both success and failure, matching the push at the start of the try.
            restSender.popRequestId();
        }
    }
}
