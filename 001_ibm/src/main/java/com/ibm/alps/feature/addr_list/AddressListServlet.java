/*
 * Serves the addr_list policy over HTTP, with an HTML page at the base path and a JSON REST API to
 * list, create, read, update and delete ListAddressObjectType entries. Each REST handler loads the
 * policy through loadServletPolicy, casts it to AddressListPolicy and works on the root's list. A
 * handler calls savePolicy only when it has changed that list. The two field maps control which
 * properties Json writes out and which a client may set.
 */
package com.ibm.alps.feature.addr_list;

import com.ibm.alps.jaxb.addr_list.v1_0.ListAddressObjectType;
import com.ibm.alps.jaxb.addr_list.v1_0.PolicyType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AddressListServlet extends MesaServlet
{
    ////////////////////////////////////////////////////////////////
    //
    // Translate listAddressObject fields for REST.
    //
    ////////////////////////////////////////////////////////////////
    static final Map<Class,String[]> TO_JSON_FIELDS = literals.Map(
        literals.Tuple(PolicyType.class, literals.Array(
            "listAddressObjects"
         )),
        literals.Tuple(ListAddressObjectType.class, literals.Array(
            "uuid",
            "name",
            "comment",
            "objType",
            "value",
            "excludeAddresses",
            "excludeVlans",
            "adapters",
            "vlanIdRange"
         ))
    );
    /**
     * FROM_JSON_FIELDS leaves out uuid and objType, which TO_JSON_FIELDS does emit. doRestCreate
     * fills those two in, so a request body cannot choose them.
     */
    static final Map<Class,String[]> FROM_JSON_FIELDS = literals.Map(
        literals.Tuple(ListAddressObjectType.class, literals.Array(
            "name",
            "comment",
            "value",
            "excludeAddresses",
            "excludeVlans",
            "adapters",
            "vlanIdRange"
         ))
    );

    private static final long serialVersionUID = 1L;


    //////////////////////////////////////////////////
    //
    // Constructor.
    //
    //////////////////////////////////////////////////
    public AddressListServlet()
    {
        // The document type comes from AddressListPolicy, which defines the validators for these
        // entries.
        super(AddressListPolicy.DOC_TYPE, AddressListPolicy.class);

        // Configure API HTTP paths.
        setPaths(literals.Array(PATH_BASE, PATH_UUID));

        // Define available HTTP methods for each path.
        setOptions("html", PATH_BASE,  "GET");
        // The base path takes GET to list and POST to create.
        setOptions("json", PATH_BASE,  "GET,POST");
        // The id path takes GET, PUT and DELETE. These reach the doRest* overloads below that
        // receive pathIds.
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
    // <BASE>/0/policy/addr_list
    //
    //////////////////////////////////////////////////////////////////////
    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception
    {
        AddressListPolicy dao = (AddressListPolicy)loadServletPolicy(request);
        List<ListAddressObjectType> addrLists = dao.getRoot().getListAddressObjects();
        // Only the local reference becomes the slice; the root's own list stays complete until the
        // retainAll below.
        addrLists = getRange(addrLists, request, response);
        response.setStatus(200);
        // retainAll prunes the loaded root's list in place to the slice, so serializing the whole
        // root emits only the requested entries. This handler never calls savePolicy.
        dao.getRoot().getListAddressObjects().retainAll(addrLists);
        response.getWriter().write(Json.toJson(dao.getRoot(),TO_JSON_FIELDS));
    }


    //////////////////////////////////////////////////////////////////////
    //
    // <BASE>/0/policy/addr_list
    //
    //////////////////////////////////////////////////////////////////////
    @Override
    protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception
    {
        ListAddressObjectType obj = Json.fromJson(
            request.getBodyAsString(),
            ListAddressObjectType.class,
            FROM_JSON_FIELDS
        );
        // A body that Json cannot map yields null, and the handler answers 400 with no body.
        if(null == obj)
        {
            response.setStatus(400);
            return;
        }
        // The server assigns the identity: a fresh random UUID and the fixed objType
        // "list_address", because neither is read from the body.
        obj.setUUID(UUID.randomUUID().toString());
        obj.setObjType("list_address");
        AddressListPolicy dao = (AddressListPolicy)loadServletPolicy(request);
        dao.getRoot().getListAddressObjects().add(obj);
        // The entry is appended and saved before the 201 status and the Location header are set.
        savePolicy(dao);
        response.setStatus(201);
        // A POST to .../addr_list answers with the Location .../addr_list/ followed by the new
        // UUID.
        response.setHeader("Location", request.getRequestURI()+"/"+obj.getUUID());
        response.getWriter().write(Json.toJson(obj,TO_JSON_FIELDS));
    }


    //////////////////////////////////////////////////////////////////////
    //
    // <BASE>/0/policy/addr_list/$UUID
    //
    //////////////////////////////////////////////////////////////////////
    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response, String path, String[] pathIds) throws Exception
    {
        // pathIds[0] is the id segment of PATH_UUID. getById gives null when no entry matches, and
        // that becomes a 404.
        String id = pathIds[0];
        AddressListPolicy dao = (AddressListPolicy)loadServletPolicy(request);
        ListAddressObjectType hs = (ListAddressObjectType)dao.getById(id);
        if(null == hs)
        {
            response.setStatus(404);
            return;
        }
        response.setStatus(200);
        response.getWriter().write(Json.toJson(hs,TO_JSON_FIELDS));
    }


    //////////////////////////////////////////////////////////////////////
    //
    // <BASE>/policy/addr_list/$ID
    //
    //////////////////////////////////////////////////////////////////////
    @Override
    protected void doRestUpdate(MesaRequest request, MesaResponse response, String path, String[] pathIds) throws Exception
    {
        AddressListPolicy dao = (AddressListPolicy)loadServletPolicy(request);
        ListAddressObjectType hsOld = (ListAddressObjectType)dao.getById(pathIds[0]);
        if(null == hsOld)
        {
            response.setStatus(404);
            return;
        }
        // hsOld is passed as the target instead of a class, so the allowed fields are written onto
        // the existing entry inside the loaded policy. That is why saving dao persists the change
        // without re-adding the entry.
        ListAddressObjectType hsNew = Json.fromJson(
            request.getBodyAsString(),
            hsOld,
            FROM_JSON_FIELDS
        );
        // Null means the body could not be applied, so the handler returns 400 before any save.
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
    // <BASE>/policy/addr_list/$UUID
    //
    //////////////////////////////////////////////////////////////////////
    @Override
    protected void doRestDelete(MesaRequest request, MesaResponse response, String path, String[] pathIds) throws Exception
    {
        AddressListPolicy dao = (AddressListPolicy)loadServletPolicy(request);
        String id = pathIds[0];
        // The 204 is set first, so an unknown id also answers 204 and skips the save. Repeating a
        // DELETE gives the same status.
        response.setStatus(204);
        ListAddressObjectType hs = (ListAddressObjectType)dao.getById(id);
        if(null != hs)
        {
            dao.getRoot().getListAddressObjects().remove(hs);
            savePolicy(dao);
        }
    }
}
