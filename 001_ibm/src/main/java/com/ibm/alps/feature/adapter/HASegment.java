/*
 * Holds one high-availability pairing of an inline segment with its mirror segment, both as label
 * strings, plus the policy UUIDs and HA state that AdapterServlet fills in. buildSegments makes
 * one pass over the settings map to collect mirror mappings, port labels and inline port pairs,
 * then joins them into segments.
 */
package com.ibm.alps.feature.adapter;

import com.ibm.mesa.core.MesaTuningMap;
import com.ibm.mesa.core.types.Tuple2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HASegment {
  /**
   * UUID of the inline adapter pair whose cardID matches inlineSegment; it stays null until
   * AdapterServlet sets it.
   */
  protected String id;
  protected String mirrorId;

  /**
   * Strings of the form "label1-label2", built by buildSegments from the port labels.
   */
  protected String inlineSegment;
  protected String mirrorSegment;

  /**
   * Inspection mode value; AdapterServlet fills it only while HA is enabled.
   */
  protected String haMode;
  protected boolean haEnabled;

  /** Empty segment, filled from a request body. */
  public HASegment() {
  }

  public HASegment(String inline, String mirror) {
    inlineSegment = inline;
    mirrorSegment = mirror;
  }

  public String getInlineSegment() {
    return inlineSegment;
  }

  public String getMirrorSegment() {
    return mirrorSegment;
  }

  public String getId() {
    return id;
  }

  public String getMirrorId() {
    return mirrorId;
  }

  public boolean isHAEnabled() {
    return haEnabled;
  }

  public String getHAMode() {
    return haMode;
  }

  public void setHAMode(String mode) {
    haMode = mode;
  }

  public void setEnabled(boolean enabled) {
    haEnabled = enabled;
  }

  public void setId(String uuid) {
    id = uuid;
  }

  public void setMirrorId(String uuid) {
    mirrorId = uuid;
  }

  @Override
  public String toString(){
    StringBuffer sb = new StringBuffer();

    sb.append(inlineSegment);
    sb.append(",");
    sb.append(mirrorSegment);
    sb.append(",");
    sb.append(haMode);
    sb.append(",");
    sb.append(haEnabled);
    sb.append(",");
    sb.append(id);
    sb.append(",");
    sb.append(mirrorId);
    
    return sb.toString();
  }

  public static List<HASegment> buildSegments(MesaTuningMap settings) {

    Map<String, String> mirrors = new HashMap<String, String>();
    Map<String, String> labels = new HashMap<String, String>();
    List<Tuple2<String, String>> inline = new ArrayList<Tuple2<String,String>>();

    for(Map.Entry<String, String> entry : settings.entrySet()) {
      String key = entry.getKey();

      // Keys of the form sys.net.if.ha.mirror.<port> map a port to its mirror port. A port name
      // containing a dot splits into more than six parts and is ignored.
      if( key.startsWith("sys.net.if.ha.mirror.")) {
        String[] keys = key.split("\\.");

        if(keys.length == 6) {
          mirrors.put(keys[5], entry.getValue());    
        }
      }
      else if( key.startsWith("sys.net.if.label.") ) {
        String[] keys = key.split("\\.");

        if(keys.length == 5) {
          labels.put(keys[4], entry.getValue());
        }
      }
      else if( key.startsWith("sys.net.inline.") ) {
        // Each inline entry's value must hold exactly two comma-separated ports; any other value
        // is skipped.
        String[] segments = entry.getValue().split(",");

        if(segments.length == 2) {
          inline.add(new Tuple2(segments[0], segments[1])); 
        }
      }
    }
    List<HASegment> segments = new ArrayList<HASegment>();
    // A segment is produced only when both inline ports have mirrors and all four ports have
    // labels. For example, inline "p1,p2" with mirrors p1 to p3 and p2 to p4, and labels A, B, C
    // and D, gives inline "A-B" and mirror "C-D". Output order follows the iteration order of the
    // settings entries.
    for (Tuple2<String, String> segment : inline) {
      String iSeg1 = segment.o1; 
      String iSeg2 = segment.o2; 

      if(mirrors.containsKey(iSeg1) && mirrors.containsKey(iSeg2)) {
        String mSeg1 = mirrors.get(iSeg1); 
        String mSeg2 = mirrors.get(iSeg2); 

        if(labels.containsKey(iSeg1) && labels.containsKey(iSeg2) &&
            labels.containsKey(mSeg1) && labels.containsKey(mSeg2)) {

          String inline_segment = String.format("%s-%s", labels.get(iSeg1), labels.get(iSeg2));
          String mirror_segment = String.format("%s-%s", labels.get(mSeg1), labels.get(mSeg2));
          segments.add( new HASegment(inline_segment, mirror_segment) );
        }
        
      }
    }

    return segments;
  }

}
