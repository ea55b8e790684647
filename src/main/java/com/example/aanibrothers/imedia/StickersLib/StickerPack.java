package com.example.aanibrothers.imedia.StickersLib;

import java.util.List;

/** A pack of the sticker list: cat_image is its tray image, stickers its sticker file names. */
public class StickerPack {
    public String identifier, name, publisher, cat_image;
    public List<String> stickers;
}
