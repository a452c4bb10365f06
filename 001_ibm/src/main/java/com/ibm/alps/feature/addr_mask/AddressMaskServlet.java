/*
 * Serves the addr_mask policy, with an HTML page at the base path and a JSON REST API to list,
 * create, read, update and delete MaskAddressObjectType entries. Each REST handler loads the
 * policy with loadServletPolicy and works on the root's maskAddressObjects. It saves only after a
 * create, a successful update, or a delete that found its target. Listing sorts by name before
 * paging, so a range request sees the entries in a steady order. The field maps keep uuid and
 * objType output-only.
 */
package com.ibm.alps.feature.addr_mask;

import com.ibm.alps.core.NameComparator;
import com.ibm.alps.jaxb.addr_mask.v2_0.MaskAddressObjectType;
import com.ibm.alps.jaxb.addr_mask.v2_0.PolicyType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AddressMaskServlet extends MesaServlet
{
    ////////////////////////////////////////////////////////////////
    //
    // Translate maskAddressObject fields for REST.
    //
    ////////////////////////////////////////////////////////////////
    static final Map<Class,String[]> TO_JSON_FIELDS = literals.Map(
        literals.Tuple(PolicyType.class, literals.Array(
            "maskAddressObjects"
         )),
        literals.Tuple(MaskAddressObjectType.class, literals.Array(
            "uuid",
            "name",
            "comment",
            "objType",
            "value",
            "adapters",
            "vlanId"
         ))
    );
    /**
     * A client may set only these five fields. uuid and objType appear in output through
     * TO_JSON_FIELDS, but doRestCreate assigns them.
     */
    static final Map<Class,String[]> FROM_JSON_FIELDS = literals.Map(
        literals.Tuple(MaskAddressObjectType.class, literals.Array(
            "name",
            "comment",
            "value",
            "adapters",
            "vlanId"
         ))
    );

    private static final long serialVersionUID = 1L;


    //////////////////////////////////////////////////
    //
    // Constructor.
    //
    //////////////////////////////////////////////////
    public AddressMaskServlet()
    {
        // DOC_TYPE ties this servlet to the document that AddressMaskPolicy validates.
        super(AddressMaskPolicy.DOC_TYPE, AddressMaskPolicy.class);

        // Configure API HTTP paths.
        setPaths(literals.Array(PATH_BASE, PATH_UUID));

        // Define available HTTP methods for each path.
        setOptions("html", PATH_BASE,  "GET");
        // The base path takes GET to list and POST to create. The id path takes GET, PUT and
        // DELETE on one entry.
        setOptions("json", PATH_BASE,  "GET,POST");
        setOptions("json", PATH_UUID, "GET,PUT,DELETE");
    }


    //////////////////////////////////////////////////
    //
    // Process page (HTML) requests.
    //
    //////////////////////////////////////////////////
    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception
    {
        Page page = new Page(this, request);
        response.setStatus(200);
        page.process(response.getWriter());
    }


    //////////////////////////////////////////////////////////////////////
    //
    // <BASE>/0/policy/addr_mask
    //
    //////////////////////////////////////////////////////////////////////
    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception
    {
        AddressMaskPolicy dao = (AddressMaskPolicy)loadServletPolicy(request);
        List<MaskAddressObjectType> addrMasks = dao.getRoot().getMaskAddressObjects();
        // The sort works in place on the root's list and runs before getRange, so range offsets
        // count in name order. For example, entries named c, a and b are paged as a, b, c.
        Collections.sort(addrMasks, new NameComparator());
        addrMasks = getRange(addrMasks, request, response);
        response.setStatus(200);
        // This prunes the loaded root's list to the returned slice, so serializing the root writes
        // only that page. No save follows, so this handler does not write the trimming back.
        dao.getRoot().getMaskAddressObjects().retainAll(addrMasks);
        // The extra MaskAddressObjectType.class argument goes to toJson here and in the
        // single-entry GET, but not in the create and update responses.
        response.getWriter().write(Json.toJson(dao.getRoot(),TO_JSON_FIELDS, MaskAddressObjectType.class));
    }


    //////////////////////////////////////////////////////////////////////
    //
    // <BASE>/0/policy/addr_mask
    //
    //////////////////////////////////////////////////////////////////////
    @Override
    protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception
    {
        MaskAddressObjectType obj = Json.fromJson(
            request.getBodyAsString(),
            MaskAddressObjectType.class,
            FROM_JSON_FIELDS
        );
        // A body that cannot be parsed ends with 400 before anything is loaded or saved.
        if(null == obj)
        {
            response.setStatus(400);
            return;
        }
        // uuid and objType are not accepted from the body, so the server sets a random UUID and
        // the fixed type "mask_address".
        obj.setUUID(UUID.randomUUID().toString());
        obj.setObjType("mask_address");
        AddressMaskPolicy dao = (AddressMaskPolicy)loadServletPolicy(request);
        dao.getRoot().getMaskAddressObjects().add(obj);
        // The entry is saved before the 201 is set. The Location header, built from the request
        // URI plus "/" and the new UUID, then names the saved entry.
        savePolicy(dao);
        response.setStatus(201);
        response.setHeader("Location", request.getRequestURI()+"/"+obj.getUUID());
        response.getWriter().write(Json.toJson(obj,TO_JSON_FIELDS));
    }


    //////////////////////////////////////////////////////////////////////
    //
    // <BASE>/0/policy/addr_mask/$ID
    //
    //////////////////////////////////////////////////////////////////////
    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response, String path, String[] pathIds) throws Exception
    {
        String id = pathIds[0];
        AddressMaskPolicy dao = (AddressMaskPolicy)loadServletPolicy(request);
        // getById returns null for an unknown id, and the handler answers 404.
        MaskAddressObjectType hs = (MaskAddressObjectType)dao.getById(id);
        if(null == hs)
        {
            response.setStatus(404);
            return;
        }
        response.setStatus(200);
        response.getWriter().write(Json.toJson(hs,TO_JSON_FIELDS, MaskAddressObjectType.class));
    }


    //////////////////////////////////////////////////////////////////////
    //
    // <BASE>/policy/addr_mask/$UUID
    //
    //////////////////////////////////////////////////////////////////////
    @Override
    protected void doRestUpdate(MesaRequest request, MesaResponse response, String path, String[] pathIds) throws Exception
    {
        AddressMaskPolicy dao = (AddressMaskPolicy)loadServletPolicy(request);
        MaskAddressObjectType hsOld = (MaskAddressObjectType)dao.getById(pathIds[0]);
        if(null == hsOld)
        {
            response.setStatus(404);
            return;
        }
        // Passing hsOld as the target merges the allowed fields into the entry already held by
        // dao. savePolicy below therefore persists the change without adding the entry again.
        MaskAddressObjectType hsNew = Json.fromJson(
            request.getBodyAsString(),
            hsOld,
            FROM_JSON_FIELDS
        );
        // Returning 400 here leaves the policy unsaved.
        if(null == hsNew)
        {
            response.setStatus(400);
            return;
        }
        response.setStatus(200);
        savePolicy(dao);
        response.getWriter().write(Json.toJson(hsNew,TO_JSON_FIELDS));
    }


    //////////////////////////////////////////////////////////////////////
    //
    // <BASE>/policy/addr_mask/$UUID
    //
    //////////////////////////////////////////////////////////////////////
    @Override
    protected void doRestDelete(MesaRequest request, MesaResponse response, String path, String[] pathIds) throws Exception
    {
        AddressMaskPolicy dao = (AddressMaskPolicy)loadServletPolicy(request);
        String id = pathIds[0];
        // The 204 is set first, so an unknown id also gets 204 and nothing is saved.
        response.setStatus(204);
        MaskAddressObjectType hs = (MaskAddressObjectType)dao.getById(id);
        if(null != hs)
        {
            dao.getRoot().getMaskAddressObjects().remove(hs);
            savePolicy(dao);
        }
    }
}
