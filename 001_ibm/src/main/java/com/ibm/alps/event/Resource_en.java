/*
 * Supplies the English message bundle: getContents hands back one static sorted map that holds a
 * single placeholder text under the key FNX000000I.
 */
package com.ibm.alps.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

public class Resource_en extends MapResourceBundle {

	@Override
    protected Map<String, String> getContents() {
        return contents;
    }

    static final Map<String, String> contents = new TreeMap<String, String>() {{
            put("FNX000000I", "This is placeholder since TMSSource must have atleast one Message element.");
        }};
}
