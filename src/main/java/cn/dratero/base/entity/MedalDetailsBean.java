/*
 * Describes one medal as five string fields that are public and also have getters and setters,
 * with a toString for logging.
 */
package cn.dratero.base.entity;

public class MedalDetailsBean {
    public String medalid;
    public String name;
    public String image;
    public String type;
    public String expiration;

    public String getExpiration() {
        return expiration;
    }

    public String getImage() {
        return image;
    }

    public String getMedalid() {
        return medalid;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMedalid(String medalid) {
        this.medalid = medalid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Every field is quoted and expiration stays raw text, so a missing value prints as 'null',
     * e.g. medalid='null'.
     */
    @Override
    public String toString() {
        return "MedalDetailsBean{" +
                "medalid='" + medalid + '\'' +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", type='" + type + '\'' +
                ", expiration='" + expiration + '\'' +
                '}';
    }

}
