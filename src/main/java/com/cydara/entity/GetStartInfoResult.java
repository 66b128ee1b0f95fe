/*
 * Holds four strings on top of the HttpResult fields: an index, an image source, a link and a
 * preview. The fields are public and also have accessors, and toString leaves out the superclass
 * text.
 */
package com.cydara.entity;

/**
 * 获取开机信息
 */
public class GetStartInfoResult extends HttpResult {
    /**
     * Index is a string, so any numeric use needs the caller to parse it.
     */
    public String Index;
    public String ImageSrc;
    public String Link;
    public String Preview;

    public String getIndex() {
        return Index;
    }

    public void setIndex(String index) {
        Index = index;
    }

    public String getImageSrc() {
        return ImageSrc;
    }

    public void setImageSrc(String imageSrc) {
        ImageSrc = imageSrc;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public String getPreview() {
        return Preview;
    }

    public void setPreview(String preview) {
        Preview = preview;
    }

    @Override
    public String toString() {
        return "GetStartInfoResult{" +
                "Index='" + Index + '\'' +
                ", ImageSrc='" + ImageSrc + '\'' +
                ", Link='" + Link + '\'' +
                ", Preview='" + Preview + '\'' +
                '}';
    }
}
