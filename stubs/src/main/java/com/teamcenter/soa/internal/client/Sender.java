/*
 * Stand-in for the SOA client framework's Sender, REST binding: posts an operation's arguments as
 * JSON to the server's port and parses the answer into the operation's return type, with model
 * objects held in the connection's ClientDataModel.
 */
package com.teamcenter.soa.internal.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicLong;

public class Sender {

    private static final AtomicLong NEXT_REQUEST_ID = new AtomicLong();

    private final String serverUrl;
    private final Deque<String> requestIds = new ArrayDeque<>();
    private final HttpClient httpClient = HttpClient.newHttpClient();
    private final Gson gson;

    public Sender(String serverUrl, ClientDataModel clientDataModel) {
        this.serverUrl = serverUrl;
        this.gson = new GsonBuilder()
                .registerTypeHierarchyAdapter(ModelObject.class, new ModelObjectAdapter(clientDataModel).nullSafe())
                .create();
    }

    public void pushRequestId() {
        requestIds.push(Long.toString(NEXT_REQUEST_ID.incrementAndGet()));
    }

    public void popRequestId() {
        requestIds.pop();
    }

    @SuppressWarnings("unchecked")
    public <T> T invoke3(String portName, String operation, Object[] params, Class<?> serviceInterface) {
        Method method = Arrays.stream(serviceInterface.getMethods())
                .filter(candidate -> candidate.getName().equals(operation))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException(serviceInterface.getName() + " has no operation " + operation));
        String[] names = method.getAnnotation(InputParam.class).names();
        JsonObject body = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            body.add(names[i], gson.toJsonTree(params[i]));
        }
        HttpRequest request = HttpRequest.newBuilder(URI.create(serverUrl + "/" + portName + "/" + operation))
                .header("Content-Type", "application/json")
                .header("X-Namespace", serviceInterface.getAnnotation(XMLNamespace.class).value())
                .header("X-Request-Id", requestIds.peek())
                .POST(HttpRequest.BodyPublishers.ofString(gson.toJson(body)))
                .build();
        HttpResponse<String> response;
        try {
            response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            throw new IllegalStateException("Could not reach " + request.uri(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while calling " + request.uri(), e);
        }
        if (response.statusCode() != 200) {
            throw new IllegalStateException(response.body());
        }
        return (T) gson.fromJson(response.body(), method.getGenericReturnType());
    }

    /**
     * Writes a model object as {"uid", "type"} and reads one through the client data model, which
     * keeps one instance per uid.
     */
    private static class ModelObjectAdapter extends TypeAdapter<ModelObject> {

        private final ClientDataModel clientDataModel;

        ModelObjectAdapter(ClientDataModel clientDataModel) {
            this.clientDataModel = clientDataModel;
        }

        @Override
        public void write(JsonWriter out, ModelObject value) throws IOException {
            out.beginObject().name("uid").value(value.getUid()).name("type").value(value.getType()).endObject();
        }

        @Override
        public ModelObject read(JsonReader in) throws IOException {
            String uid = null;
            String type = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (name.equals("uid")) {
                    uid = in.nextString();
                } else if (name.equals("type")) {
                    type = in.nextString();
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return clientDataModel.addObject(type, uid);
        }
    }
}
