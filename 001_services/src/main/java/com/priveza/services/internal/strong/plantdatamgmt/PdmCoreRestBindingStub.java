/*
 * Sends each PdmCore operation to the server through the connection's REST sender and hands back
 * the typed response. Every operation method runs the same sequence: push a request id, mark a
 * monitor start, pack its arguments into an Object array in declared order, and call invoke3 with
 * a port name, the operation name and the interface class. It then clears the client data model
 * unless object caching is switched on, marks the monitor end and returns, while a finally block
 * pops the request id. Both fields come from the connection given to the constructor and are
 * shared by every call.
 */
package com.priveza.services.internal.strong.plantdatamgmt;

import com.priveza.services.internal.strong.plantdatamgmt._2018_06.PdmCore;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.client.model.strong.ConfigurationContext;
import com.teamcenter.soa.client.model.strong.Mdl0ApplicationModel;
import com.teamcenter.soa.client.model.strong.Pdm0CARoot;
import com.teamcenter.soa.client.model.strong.Pdm0IModel;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

import java.util.Calendar;

public class PdmCoreRestBindingStub extends PdmCoreService {
    /**
     * Each port name is passed to invoke3 together with the interface class from the package of
     * the same date. The 2018-06 port serves two operations, 2019-06 one, 2020-12 three and
     * 2022-06 one, so a new operation must use the constant that matches the interface it
     * implements.
     */
    static final String PDMCORE_201806_PORT_NAME = "Internal-PlantDataMgmt-2018-06-PdmCore";
    static final String PDMCORE_201906_PORT_NAME = "Internal-PlantDataMgmt-2019-06-PdmCore";
    static final String PDMCORE_202012_PORT_NAME = "Internal-PlantDataMgmt-2020-12-PdmCore";
    static final String PDMCORE_202206_PORT_NAME = "Internal-PlantDataMgmt-2022-06-PdmCore";

    /**
     * Read once from the connection and used by all seven operations for the push, invoke and pop
     * of each call.
     */
    private Sender restSender;
    /**
     * Kept so each call can read the OPT_CACHE_MODEL_OBJECTS option and reach the client data
     * model after the response arrives.
     */
    private Connection localConnection;

    public PdmCoreRestBindingStub(Connection connection) {
        this.localConnection = connection;
        this.restSender = connection.getSender();

        // Because this runs in the constructor, it happens on every construction and before any
        // operation on this stub can be called.
        StrongObjectFactory.init();
    }

    /**
     * ___________________Version-201806 (Start)___________________
     */
    @Override
    public FindCondElementsAndRltdObjsResponse findCondlMdlElementsAndRltdWSObjs(Mdl0ApplicationModel mdl0ApplicationModelIn,
            ConfigurationContext configurationContextIn) {
        // The finally block pops the request id whether invoke3 returns or throws, so each call
        // leaves the sender's request id as it found it.
        try {
            this.restSender.pushRequestId();

            // The start and end labels must be the same string, the full method path, for the
            // monitor to pair them.
            Monitor.markStart(
                    "com.priveza.services.internal.strong.plantdatamgmt.PdmCoreRestBindingStub.findCondlMdlElementsAndRltdWSObjs");
            // Arguments are matched by position, not by name: the interface names them "model" and
            // "configurationContext", so this array must keep that order.
            Object[] parameters = new Object[] { mdl0ApplicationModelIn, configurationContextIn };

            // The PdmCore class here is the imported 2018-06 interface, which matches the 2018-06
            // port name.
            FindCondElementsAndRltdObjsResponse response = this.restSender.<FindCondElementsAndRltdObjsResponse>invoke3(
                    PDMCORE_201806_PORT_NAME, "findCondlMdlElementsAndRltdWSObjs", parameters,
                    PdmCore.class);
            // Caching stays on only when the option equals exactly "true". The comparison is
            // case-sensitive, so "TRUE" or "yes" still wipes every cached object after the call,
            // although the response object is still returned.
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }

            // Reached only when invoke3 returns. If it throws, the cache is not cleared and no end
            // mark is recorded, but the request id is still popped.
            Monitor.markEnd(
                    "com.priveza.services.internal.strong.plantdatamgmt.PdmCoreRestBindingStub.findCondlMdlElementsAndRltdWSObjs");
            return response;
        } finally {
            this.restSender.popRequestId();
        }
    }

    @Override
    public ServiceData setReleaseStatusInBulk(WorkspaceObject[] workspaceObjs, String releaseStatus, Calendar releaseDate,
            boolean skipIfAlreadyHasStatus, String[] releaseStatusListToSkip, String revisionRuleName) {
        try {
            this.restSender.pushRequestId();

            Monitor.markStart(
                    "com.priveza.services.internal.strong.plantdatamgmt.PdmCoreRestBindingStub.setReleaseStatusInBulk");
            // The boolean is autoboxed into the Object array. The six values follow the
            // interface's InputParam order, from workspaceObjs through revisionRuleName.
            Object[] parameters = new Object[] { workspaceObjs, releaseStatus, releaseDate, skipIfAlreadyHasStatus,
                    releaseStatusListToSkip, revisionRuleName };

            // This operation returns ServiceData itself rather than a response wrapper, so the
            // type argument of invoke3 is ServiceData.
            ServiceData response = this.restSender.<ServiceData>invoke3(
                    PDMCORE_201806_PORT_NAME, "setReleaseStatusInBulk", parameters,
                    PdmCore.class);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd(
                    "com.priveza.services.internal.strong.plantdatamgmt.PdmCoreRestBindingStub.setReleaseStatusInBulk");
            return response;
        } finally {
            this.restSender.popRequestId();
        }
    }

    /**
     * ___________________Version-201806 (End)___________________
     */

    /**
     * ___________________Version-201906 (Start)___________________
     */
    @Override
    public com.priveza.services.internal.strong.plantdatamgmt._2019_06.PdmCore.IsMilestoneActivityInProgressRes isMilestoneActivityInProgress(
            Mdl0ApplicationModel[] mdl0ApplicationModels) {
        try {
            this.restSender.pushRequestId();

            Monitor.markStart(
                    "com.priveza.services.internal.strong.plantdatamgmt.PdmCoreRestBindingStub.isMilestoneActivityInProgress");
            // The whole array becomes the single element of parameters, so the server receives it
            // as one argument, not one argument per model.
            Object[] parameters = new Object[] { mdl0ApplicationModels };

            // Fully qualified names are needed because the simple name PdmCore is already taken by
            // the imported 2018-06 interface.
            com.priveza.services.internal.strong.plantdatamgmt._2019_06.PdmCore.IsMilestoneActivityInProgressRes response = this.restSender
                    .<com.priveza.services.internal.strong.plantdatamgmt._2019_06.PdmCore.IsMilestoneActivityInProgressRes>invoke3(
                            PDMCORE_201906_PORT_NAME, "isMilestoneActivityInProgress", parameters,
                            com.priveza.services.internal.strong.plantdatamgmt._2019_06.PdmCore.class);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd(
                    "com.priveza.services.internal.strong.plantdatamgmt.PdmCoreRestBindingStub.isMilestoneActivityInProgress");
            return response;
        } finally {
            this.restSender.popRequestId();
        }
    }

    /**
     * ___________________Version-201906 (End)___________________
     */

    /**
     * ___________________Version-202012 (Start)___________________
     */
    @Override
    public com.priveza.services.internal.strong.plantdatamgmt._2020_12.PdmCore.ChangesetResponse createChangesetAndUpdateIModelData(
            Pdm0IModel pdm0IModel, String pdm0ParentChangeSetId, String changesetName,
            String changesetFileName, String pdm0Id) {
        try {
            this.restSender.pushRequestId();

            Monitor.markStart(
                    "com.priveza.services.internal.strong.plantdatamgmt.PdmCoreRestBindingStub.createChangesetAndUpdateIModelData");
            // All five values are sent as given, with no local check of pdm0Id or the changeset
            // strings.
            Object[] parameters = new Object[] { pdm0IModel, pdm0ParentChangeSetId, changesetName,
                    changesetFileName, pdm0Id };

            // The 2020-12 port and the 2020-12 interface class are used together, matching the
            // response type declared in that package.
            com.priveza.services.internal.strong.plantdatamgmt._2020_12.PdmCore.ChangesetResponse response = this.restSender
                    .<com.priveza.services.internal.strong.plantdatamgmt._2020_12.PdmCore.ChangesetResponse>invoke3(
                            PDMCORE_202012_PORT_NAME, "createChangesetAndUpdateIModelData", parameters,
                            com.priveza.services.internal.strong.plantdatamgmt._2020_12.PdmCore.class);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd(
                    "com.priveza.services.internal.strong.plantdatamgmt.PdmCoreRestBindingStub.createChangesetAndUpdateIModelData");
            return response;
        } finally {
            this.restSender.popRequestId();
        }
    }

    @Override
    public com.priveza.services.internal.strong.plantdatamgmt._2020_12.PdmCore.IModelData getIModelData(String iModelID,
            String contextID) {
        try {
            this.restSender.pushRequestId();

            Monitor.markStart(
                    "com.priveza.services.internal.strong.plantdatamgmt.PdmCoreRestBindingStub.getIModelData");
            // iModelID is sent as a String, with no parsing or format check on the client.
            Object[] parameters = new Object[] { iModelID, contextID };

            com.priveza.services.internal.strong.plantdatamgmt._2020_12.PdmCore.IModelData response = this.restSender
                    .<com.priveza.services.internal.strong.plantdatamgmt._2020_12.PdmCore.IModelData>invoke3(PDMCORE_202012_PORT_NAME,
                            "getIModelData", parameters, com.priveza.services.internal.strong.plantdatamgmt._2020_12.PdmCore.class);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd(
                    "com.priveza.services.internal.strong.plantdatamgmt.PdmCoreRestBindingStub.getIModelData");
            return response;
        } finally {
            this.restSender.popRequestId();
        }
    }

    @Override
    public com.priveza.services.internal.strong.plantdatamgmt._2020_12.PdmCore.IncrementalUpdateResponse getIncrementalUpdates(
            WorkspaceObject rootObject, String[] externalIds) {
        try {
            this.restSender.pushRequestId();

            Monitor.markStart(
                    "com.priveza.services.internal.strong.plantdatamgmt.PdmCoreRestBindingStub.getIncrementalUpdates");
            // externalIds travels as one array argument next to the root object.
            Object[] parameters = new Object[] { rootObject, externalIds };

            com.priveza.services.internal.strong.plantdatamgmt._2020_12.PdmCore.IncrementalUpdateResponse response = this.restSender
                    .<com.priveza.services.internal.strong.plantdatamgmt._2020_12.PdmCore.IncrementalUpdateResponse>invoke3(
                            PDMCORE_202012_PORT_NAME, "getIncrementalUpdates", parameters,
                            com.priveza.services.internal.strong.plantdatamgmt._2020_12.PdmCore.class);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd(
                    "com.priveza.services.internal.strong.plantdatamgmt.PdmCoreRestBindingStub.getIncrementalUpdates");
            return response;
        } finally {
            this.restSender.popRequestId();
        }
    }

    /**
     * ___________________Version-202012 (End)___________________
     */

    /**
     * ___________________Version-202206 (Start)___________________
     */
    @Override
    public com.priveza.services.internal.strong.plantdatamgmt._2022_06.PdmCore.IsMilestoneActivityInProgressRes2 isMilestoneActivityInProgress2(
            Pdm0CARoot[] capitalAssetRoots) {
        // The name differs from the 2019-06 operation so that both can exist on the same class,
        // and this one takes capital asset roots instead of application models.
        try {
            this.restSender.pushRequestId();

            Monitor.markStart(
                    "com.priveza.services.internal.strong.plantdatamgmt.PdmCoreRestBindingStub.isMilestoneActivityInProgress2");
            Object[] parameters = new Object[] { capitalAssetRoots };

            com.priveza.services.internal.strong.plantdatamgmt._2022_06.PdmCore.IsMilestoneActivityInProgressRes2 response = this.restSender
                    .<com.priveza.services.internal.strong.plantdatamgmt._2022_06.PdmCore.IsMilestoneActivityInProgressRes2>invoke3(
                            PDMCORE_202206_PORT_NAME, "isMilestoneActivityInProgress2", parameters,
                            com.priveza.services.internal.strong.plantdatamgmt._2022_06.PdmCore.class);
            // The same cache rule as the older operations applies to this 2022-06 call.
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd(
                    "com.priveza.services.internal.strong.plantdatamgmt.PdmCoreRestBindingStub.isMilestoneActivityInProgress2");
            return response;
        } finally {
            this.restSender.popRequestId();
        }
    }

    /**
     * ___________________Version-202206 (End)___________________
     */
}
