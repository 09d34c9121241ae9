/*
 * Maps each layout view id used by the screens and their helpers to a public static int, read from
 * the generated R.id class when ViewIds is first loaded. It holds no other state and needs no
 * set-up or call order. The tests look the same views up through R.id directly.
 */
package app;

import com.jaldatro.myderamteam.R;

/**
 * The view ids that the screens and their helpers look up, each the R.id of the same name.
 */
public final class ViewIds
{
  public static final int glContainer = R.id.glContainer;
  public static final int ivBack = R.id.ivBack;
  public static final int ivPrivacy = R.id.ivPrivacy;
  public static final int ivRate = R.id.ivRate;
  public static final int ivShare = R.id.ivShare;
  public static final int ivStart = R.id.ivStart;
  public static final int llBanner = R.id.llBanner;
  public static final int llGlTeam = R.id.llGlTeam;
  public static final int llPrivacy = R.id.llPrivacy;
  public static final int llRate = R.id.llRate;
  public static final int llShare = R.id.llShare;
  public static final int progressBar = R.id.progressBar;
  public static final int refreshLayout = R.id.refreshLayout;
  public static final int rvCategory = R.id.rvCategory;
  public static final int rvMatch = R.id.rvMatch;
  public static final int tvMatchTime = R.id.tvMatchTime;
  public static final int tvNoDataFound = R.id.tvNoDataFound;
  public static final int tvTeams = R.id.tvTeams;
  public static final int tvTitle = R.id.tvTitle;
  public static final int webView = R.id.webView;
}
