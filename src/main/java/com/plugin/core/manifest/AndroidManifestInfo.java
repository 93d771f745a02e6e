package com.plugin.core.manifest;

import java.util.List;

/**
 * The components read from a plugin's manifest.
 */
public class AndroidManifestInfo {
    public static class ReceiverInfo {
        public String name;
        /**
         * The intent-filter priority. Higher values receive ordered broadcasts first.
         */
        public int priority;
        public List<String> actions;
    }
}
