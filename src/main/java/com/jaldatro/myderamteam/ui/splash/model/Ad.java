/*
 * Gson models for the backend's JSON. ResponseModel wraps the object under "Data", which carries
 * the showAds flag, the ordered ad entries, the sport names and their images. TeamsData is one
 * match entry. Gson fills the private fields by name, so each field name must equal its JSON key
 * as spelled, mathchDateTime included. Any field stays null when its key is absent, as the tests
 * do by dropping showAds.
 */
package com.jaldatro.myderamteam.ui.splash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One ad network entry of the backend's JSON; Baseball holds the rest of that JSON as Gson reads it.
 */
public class Ad
{
  private String monetizerName;
  private String bannerAdKey;
  private String interstitialAdKey;

  public String getMonetizerName()
  {
    return monetizerName;
  }

  public String getBannerAdKey()
  {
    return bannerAdKey;
  }

  public String getInterstitialAdKey()
  {
    return interstitialAdKey;
  }

  public static class Baseball
  {
    public static class ResponseModel
    {
      /**
       * The key is the capitalised "Data", so it is mapped by name; without the annotation Gson
       * would look for "data" and leave the field null.
       */
      @SerializedName("Data")
      private Data data;

      public Data getData()
      {
        return data;
      }
    }

    /**
     * The teams under "MatchData" are read by HomeActivity from the raw JSON, not through this class.
     */
    public static class Data
    {
      /**
       * Boxed, so a missing key stays null rather than false; readers such as TDetailClickListener
       * must treat null as off.
       */
      private Boolean showAds;
      /**
       * Order matters: the tests show the first entry picks the ad network, and the second
       * supplies the key for the single retry.
       */
      private List<Ad> ads;
      private List<String> sportsList;
      private List<String> sportsImageList;

      public Boolean getShowAds()
      {
        return showAds;
      }

      public List<Ad> getAds()
      {
        return ads;
      }

      public List<String> getSportsList()
      {
        return sportsList;
      }

      public List<String> getSportsImageList()
      {
        return sportsImageList;
      }
    }

    public static class TeamsData
    {
      private String name;
      private String team1;
      private String team2;
      private String team1Flag;
      private String team2Flag;
      private String mathchDateTime;
      private String link;
      private String teamAddedLink;
      private String sportsName;

      public String getName()
      {
        return name;
      }

      public String getTeam1()
      {
        return team1;
      }

      public String getTeam2()
      {
        return team2;
      }

      public String getTeam1Flag()
      {
        return team1Flag;
      }

      public String getTeam2Flag()
      {
        return team2Flag;
      }

      public String getMathchDateTime()
      {
        return mathchDateTime;
      }

      public String getLink()
      {
        return link;
      }

      public String getTeamAddedLink()
      {
        return teamAddedLink;
      }

      public String getSportsName()
      {
        return sportsName;
      }

      /**
       * The team entries under MatchData carry no sportsName, so this is set from the sport the
       * entry is listed under before the entry is passed on in the "DATA" extra.
       */
      public void setSportsName(String sportsName)
      {
        this.sportsName = sportsName;
      }
    }
  }
}
