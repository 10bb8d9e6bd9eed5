/*
 * Declares internal operations on an iModel and its changesets, plus the result types they return.
 * getIModelData returns the iModel, its latest changeset and read tickets for briefcase and
 * changeset files. createChangesetAndUpdateIModelData returns write tickets for the same two file
 * kinds. getIncrementalUpdates returns what to create, update and delete under a root object for a
 * set of external IDs. Each result's constructor replaces null with empty arrays, maps or strings,
 * but leaves serviceData null.
 */
package com.priveza.services.internal.strong.plantdatamgmt._2020_12;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Pdm0ChangeSet;
import com.teamcenter.soa.client.model.strong.Pdm0IModel;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://priveza.com/Schemas/Internal/PlantDataMgmt/2020-12/PdmCore")
public interface PdmCore {

    class IModelData {
        public Pdm0IModel iModel;
        public Pdm0ChangeSet latestChangeset;
        public FileInformation[] briefcaseReadTickets;
        public FileInformation[] changesetReadTickets;
        public String fmsURL;
        public ServiceData serviceData;

        /**
         * iModel and latestChangeset stay null until filled in, while the ticket arrays and fmsURL
         * default to empty, so callers can loop or compare without null checks.
         */
        public IModelData(){
            iModel = null;
            latestChangeset = null;
            briefcaseReadTickets = new FileInformation[0];
            changesetReadTickets = new FileInformation[0];
            fmsURL = "";
        }
    }

    class ChangesetResponse {
        public FileInformation[] briefcaseWriteTickets;
        public FileInformation[] changesetWriteTickets;
        public String fmsURL;
        public ServiceData serviceData;

        /**
         * Same defaults as the read-side result, but for write tickets; serviceData is not set
         * here and stays null.
         */
        public ChangesetResponse(){
            briefcaseWriteTickets = new FileInformation[0];
            changesetWriteTickets = new FileInformation[0];
            fmsURL = "";
        }
    }

    /**
     * Pairs a file name with its ticket string; both default to the empty string rather than null.
     */
    class FileInformation {
        public String fileName;
        public String fileTicket;

        public FileInformation(){
            fileName = "";
            fileTicket = "";
        }
    }

    class IncrementalUpdateResponse {
        public String[] objectsToCreate;
        public Map<String, String> objectsToUpdateMap;
        public Map<String, String> objectsToDeleteMap;
        public ServiceData serviceData;

        /**
         * The create list starts as an empty array, and both maps start as empty HashMaps that
         * callers may add to.
         */
        public IncrementalUpdateResponse(){
            objectsToCreate = new String[0];
            objectsToUpdateMap = new HashMap<>();
            objectsToDeleteMap = new HashMap<>();
        }
    }

    /**
     * The names list gives the request parameter names in the same order as the method's
     * arguments.
     */
    @InputParam(names = {"iModelID", "contextID"})
    IModelData getIModelData(String iModelID, String contextID);

    @InputParam(names = {"rootObject", "externalIds"})
    IncrementalUpdateResponse getIncrementalUpdates(WorkspaceObject rootObject, String[] externalIds);

    /**
     * Five names for five arguments; reordering either the names or the parameters would pair
     * values with the wrong request fields.
     */
    @InputParam(names = {"pdm0IModel", "pdm0ParentChangeSetId", "changesetName", "changesetFileName", "pdm0Id"})
    ChangesetResponse createChangesetAndUpdateIModelData(Pdm0IModel pdm0IModel, String pdm0ParentChangeSetId,
                                                         String changesetName, String changesetFileName, String pdm0Id);

}
