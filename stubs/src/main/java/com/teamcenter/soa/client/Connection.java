/*
 * Stand-in for the SOA client framework's Connection (the real framework is not to be had here):
 * a server URL, a binding name, one Sender, one ClientDataModel and string options.
 */
package com.teamcenter.soa.client;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.Sender;

import java.util.HashMap;
import java.util.Map;

public class Connection {

    private final String binding;
    private final ClientDataModel clientDataModel = new ClientDataModel();
    private final Sender sender;
    private final Map<String, String> options = new HashMap<>();

    public Connection(String serverUrl, String binding) {
        this.binding = binding;
        this.sender = new Sender(serverUrl, clientDataModel);
        options.put("OPT_CACHE_MODEL_OBJECTS", "false");
    }

    public String getBinding() {
        return binding;
    }

    public Sender getSender() {
        return sender;
    }

    public ClientDataModel getClientDataModel() {
        return clientDataModel;
    }

    public String getOption(String name) {
        return options.get(name);
    }

    public void setOption(String name, String value) {
        options.put(name, value);
    }
}
