/*
 * Maps nested levels of a player configuration down to stream URLs: Request holds Files, Files
 * holds the HLS entry and the progressive list, Hls holds Cdns, and Cdns holds one Cdn whose url
 * is the address. Reading the HLS URL means walking
 * getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl(), and any level can be null,
 * so each step needs a check.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "request" part of a Vimeo player configuration: the video's HLS stream and progressive
 * files.
 */
public class Request {
    private Files files;

    public Files getFiles() {
        return files;
    }

    public static class Files {
        private Hls hls;
        private List<Progressive> progressive;

        public Hls getHls() {
            return hls;
        }

        public List<Progressive> getProgressive() {
            return progressive;
        }
    }

    public static class Hls {
        private Cdns cdns;

        public Cdns getCdns() {
            return cdns;
        }
    }

    public static class Cdns {
        /**
         * Gson fills this field from the JSON key named in the annotation, because that key and
         * the Java field name differ.
         */
        @SerializedName("akfire_interconnect_quic")
        private Cdn akfireInterconnectQuic;

        public Cdn getAkfireInterconnectQuic() {
            return akfireInterconnectQuic;
        }
    }

    public static class Cdn {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
