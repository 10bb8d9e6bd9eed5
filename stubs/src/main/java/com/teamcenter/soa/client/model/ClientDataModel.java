/*
 * Stand-in for the SOA client framework's ClientDataModel: one instance per uid of each model
 * object that a response brought, built through the constructor registered for its type (see
 * StrongObjectFactory), else as a plain ModelObject.
 */
package com.teamcenter.soa.client.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public class ClientDataModel {

    private static final Map<String, BiFunction<String, String, ModelObject>> CONSTRUCTORS = new ConcurrentHashMap<>();

    private final Map<String, ModelObject> objects = new ConcurrentHashMap<>();

    static void register(String type, BiFunction<String, String, ModelObject> constructor) {
        CONSTRUCTORS.put(type, constructor);
    }

    /**
     * Returns the instance held for the uid, first building and holding it when there is none.
     */
    public ModelObject addObject(String type, String uid) {
        return objects.computeIfAbsent(uid,
                key -> CONSTRUCTORS.getOrDefault(type, ModelObject::new).apply(type, uid));
    }

    public ModelObject getObject(String uid) {
        return objects.get(uid);
    }

    public void removeAllObjects() {
        objects.clear();
    }
}
