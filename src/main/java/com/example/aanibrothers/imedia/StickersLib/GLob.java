package com.example.aanibrothers.imedia.StickersLib;

public class GLob {
    /** The pack StickerDetailsActivity shows; set before starting it. */
    public static StickerPack stickerPack;
}
