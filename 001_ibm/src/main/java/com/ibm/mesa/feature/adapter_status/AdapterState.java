/*
 * Splits one whitespace-separated adapter line: token 1 names the adapter, and link and mode are
 * set only when token 8 is UP.
 */
package com.ibm.mesa.feature.adapter_status;

public class AdapterState {
	protected String adapter;
	protected boolean link = false;
	protected String mode;
	protected boolean enabled = false;

	public AdapterState(String ifcon) {
		String sif[] = ifcon.split("\\s+"); 
		mode = "";
/* check for a linked adapter */
		adapter = sif[1];
		if (sif[8].equals("UP")) {
			enabled = true;
			if (sif[7].equals("yes")) {
				link = true;
				mode = sif[9];
			}
		}
	}

}
