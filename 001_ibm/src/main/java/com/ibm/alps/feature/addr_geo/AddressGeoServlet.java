/*
 * Serves the addr_geo document over REST. A collection route lists and creates geo address
 * objects, and a per-UUID route reads, updates and deletes one of them. Every handler first loads
 * the policy for the request and works on its root list of objects; writes then call savePolicy,
 * which stores the whole document again. JSON passes through fixed field lists, one for output and
 * one for input, and uuid and objType are absent from the input list because create assigns them.
 */
package com.ibm.alps.feature.addr_geo;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.addr_geo.v1_0.GeoAddressObjectType;
import com.ibm.alps.jaxb.addr_geo.v1_0.PolicyType;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AddressGeoServlet extends MesaServlet {

    /**
     * Output fields per class: the root emits only its object list, each object emits five fields
     * and each location emits only its id.
     */
    static final Map<Class, String[]> TO_JSON_FIELDS = Map(
            Tuple(PolicyType.class, Array("geoAddressObjects")),
            Tuple(GeoAddressObjectType.class, Array("uuid", "name", "comment", "objType", "geoLocations")),
            Tuple(GeoAddressObjectType.GeoLocation.class, Array("id"))
    );
    /**
     * Classes handed to Json.toJson together with the output field map on every write in this
     * servlet.
     */
    static final Class[] accessorClasses = Array(PolicyType.class, GeoAddressObjectType.class,
            GeoAddressObjectType.GeoLocation.class);
    /**
     * Input fields per class. uuid and objType are left out, so create sets them explicitly.
     */
    static final Map<Class, String[]> FROM_JSON_FIELDS = Map(
            Tuple(GeoAddressObjectType.class, Array("name", "comment", "value", "geoLocations")),
            Tuple(GeoAddressObjectType.GeoLocation.class, Array("id"))
    );
    private static final long serialVersionUID = 1L;

    public AddressGeoServlet() {
        super(AddressGeoPolicy.DOC_TYPE, AddressGeoPolicy.class);
        // The base path allows GET and POST and the UUID path allows GET, PUT and DELETE, all as
        // json.
        setPaths(Array(PATH_BASE, PATH_UUID));
        setOptions("json", PATH_BASE, "GET,POST");
        setOptions("json", PATH_UUID, "GET,PUT,DELETE");
    }


    /**
     * Lists objects. getRange picks this request's subset of the loaded list, and retainAll trims
     * the in-memory root to that subset before the root is serialized. savePolicy is not called,
     * so the stored document stays as it was.
     */
    protected void doRestGet(MesaRequest req, MesaResponse resp) throws Exception {

        AddressGeoPolicy policy = (AddressGeoPolicy) loadServletPolicy(req);
        List<GeoAddressObjectType> range = getRange
                (policy.getRoot().getGeoAddressObjects(), req, resp);

        resp.setStatus(200);
        // filter the output document according to range
        policy.getRoot().getGeoAddressObjects().retainAll(range);
        resp.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS, accessorClasses));
    }

    protected void doRestCreate(MesaRequest req, MesaResponse resp) throws Exception {

        GeoAddressObjectType geo = Json.fromJson(req.getBodyAsString(), GeoAddressObjectType.class,
                FROM_JSON_FIELDS);
        // A body that fromJson cannot turn into an object yields 400 before the policy is loaded
        // or changed.
        if (geo == null) {
            resp.setStatus(400);
            return;
        }
        // A fresh random UUID and the fixed objType geo_address are set before the object joins
        // the list.
        geo.setUUID(UUID.randomUUID().toString());
        geo.setObjType("geo_address");

        AddressGeoPolicy policy = (AddressGeoPolicy) loadServletPolicy(req);
        // Adding to the root list and then saving stores the whole document with the new object in
        // it.
        policy.getRoot().getGeoAddressObjects().add(geo);
        savePolicy(policy);

        resp.setStatus(201);
        // Location points at the new item's UUID route: the request URI, then '/', then the UUID.
        resp.setHeader("Location", req.getRequestURI() + "/" + geo.getUUID());
        resp.getWriter().write(Json.toJson(geo, TO_JSON_FIELDS, accessorClasses));
    }


    protected void doRestGet(MesaRequest req, MesaResponse resp, String path, String[] pathParams)
            throws Exception {

        String id = pathParams[0];
        AddressGeoPolicy policy = (AddressGeoPolicy) loadServletPolicy(req);
        // getById gives null when no object has this id, and null maps to a 404 with no body.
        GeoAddressObjectType geo = (GeoAddressObjectType) policy.getById(id);

        if (geo == null) {
            resp.setStatus(404);
        } else {
            resp.setStatus(200);
            resp.getWriter().write(Json.toJson(geo, TO_JSON_FIELDS, accessorClasses));
        }
    }


    /**
     * Update passes the stored object to fromJson as the target, so the body's fields are applied
     * to it. On success the whole policy is saved and the updated object is returned.
     */
    protected void doRestUpdate(MesaRequest req, MesaResponse resp, String path, String[] pathParams)
            throws Exception {

        AddressGeoPolicy policy = (AddressGeoPolicy) loadServletPolicy(req);
        GeoAddressObjectType geoIn = (GeoAddressObjectType) policy.getById(pathParams[0]);

        if (geoIn == null) {
            resp.setStatus(404);
        } else {
            GeoAddressObjectType geoOut = Json.fromJson(req.getBodyAsString(), geoIn, FROM_JSON_FIELDS);
            // A null result leaves the policy unsaved and answers 400.
            if (geoOut == null) {
                resp.setStatus(400);
            } else {
                resp.setStatus(200);
                savePolicy(policy);
                resp.getWriter().write(Json.toJson(geoOut, TO_JSON_FIELDS, accessorClasses));
            }
        }
    }


    /**
     * Delete answers 204 whether or not the UUID exists. The policy is saved only when an object
     * was found and removed.
     */
    protected void doRestDelete(MesaRequest req, MesaResponse resp, String path, String[] pathParams)
            throws Exception {

        AddressGeoPolicy policy = (AddressGeoPolicy) loadServletPolicy(req);
        String uuid = pathParams[0];
        resp.setStatus(204);

        GeoAddressObjectType geo = (GeoAddressObjectType) policy.getById(uuid);
        if (geo != null) {
            policy.getRoot().getGeoAddressObjects().remove(geo);
            savePolicy(policy);
        }

    }
}
