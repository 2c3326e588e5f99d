/*
 * Keeps one shared factory and, through it, one cached instance per fragment type, each created
 * only when first requested. Callers get the factory from getInstance and then call a getter.
 * Every getter checks its field, locks on the FragmentFactory class object, checks again, and
 * constructs only if the field is still null, so later calls return the same object without
 * locking. getInstance and all the getters share that one monitor, so first-time creations of
 * different fragments wait on each other. No code here clears a field, so a fragment once made is
 * reused unless other code resets one of the public fields.
 */
package com.telvidor.activity.fragment;

public class FragmentFactory {



    /**
     * Holds the single factory. It is static and package-private, so other classes in this package
     * can read or replace it directly.
     */
    static FragmentFactory mInstance;


    /**
     * Private so that getInstance is the only way to obtain a factory.
     */
    private FragmentFactory() {
    }

    /**
     * Returns the shared factory and creates it on the first call. If two threads call at once,
     * both may see null, but only the one that takes the class lock first constructs. The second
     * re-checks inside the lock, finds the field set and returns the same object.
     */
    public static FragmentFactory getInstance() {
        // Fast path: once the field is set, it is returned without taking the lock.
        if (mInstance == null) {
            synchronized (FragmentFactory.class) {
                // This second check inside the lock stops a thread that waited on the lock from
                // building another factory.
                if (mInstance == null) {
                    mInstance = new FragmentFactory();
                }
            }

        }
        return mInstance;
    }

    /**
     * Private caches that can be reached only through their getters. Each stays null until its
     * getter is first called.
     */
    private HomeFragment homeFragment;

    private MessageFragment messageFragment;


    private OpenShopFragment openShopFragment;

    /**
     * Public caches. Besides using the getter, any class can read these directly, where they may
     * still be null if the getter has not run. Any class can also assign them, and setting one to
     * null makes the next getter call build a fresh fragment.
     */
    public ZTCMissionProFragment ztcMissionProFragment;

    public ZTCMissionShopFragment ztcMissionShopFragment;

    /**
     * Uses the same lazy double-checked pattern as getInstance. A null field is filled once under
     * the class lock, and later calls return that object.
     */
    public ZTCMissionProFragment getZtcMissionProFragment() {
        if (ztcMissionProFragment == null) {
            synchronized (FragmentFactory.class) {
                if (ztcMissionProFragment == null) {
                    ztcMissionProFragment = new ZTCMissionProFragment();
                }
            }

        }
        return ztcMissionProFragment;
    }

    public ZTCMissionShopFragment getZtcMissionShopFragment() {
        if (ztcMissionShopFragment == null) {
            synchronized (FragmentFactory.class) {
                if (ztcMissionShopFragment == null) {
                    ztcMissionShopFragment = new ZTCMissionShopFragment();
                }
            }

        }
        return ztcMissionShopFragment;
    }
    private ShoppingCartFragment shoppingCartFragment;

    /**
     * Returns one shared cart fragment. Because the object is reused, any state held in its fields
     * carries over to every caller that asks for it.
     */
    public ShoppingCartFragment getShoppingCartFragment() {
        if (shoppingCartFragment == null) {
            synchronized (FragmentFactory.class) {
                if (shoppingCartFragment == null) {
                    shoppingCartFragment = new ShoppingCartFragment();
                }
            }

        }
        return shoppingCartFragment;
    }
    /**
     * Private caches for getters defined further down. Each is null until its getter runs.
     */
    private TelviDorFragment telviDorFragment;
    private MineFragment mineFragment;
    private NewMineFragment newMineFragment;
    public OwnProManagerFragment ownProManagerFragment;

    public OwnProManagerFragment getOwnProManagerFragment() {
        if (ownProManagerFragment == null) {
            synchronized (FragmentFactory.class) {
                if (ownProManagerFragment == null) {
                    ownProManagerFragment = new OwnProManagerFragment();
                }
            }

        }
        return ownProManagerFragment;
    }
    private HomeFragment2 homeFragment2;
    public ThirdProManagerFragment thirdProManagerFragment;

    public ThirdProManagerFragment getThirdProManagerFragment() {
        if (thirdProManagerFragment == null) {
            synchronized (FragmentFactory.class) {
                if (thirdProManagerFragment == null) {
                    thirdProManagerFragment = new ThirdProManagerFragment();
                }
            }

        }
        return thirdProManagerFragment;
    }

    public YQXmanagerFragment yqXmanagerFragment;

    public YQXmanagerFragment getYqXmanagerFragment() {
        if (yqXmanagerFragment == null) {
            synchronized (FragmentFactory.class) {
                if (yqXmanagerFragment == null) {
                    yqXmanagerFragment = new YQXmanagerFragment();
                }
            }

        }
        return yqXmanagerFragment;
    }

    /**
     * Two public caches declared together. Each has its own getter below and is created
     * independently of the other.
     */
    public AllOrderManagerFragment allOrderManagerFragment;
    public DFKManagerFragment dfkManagerFragment;

    /**
     * When the field is non-null the getter returns at once, so only the first request for each
     * fragment type pays for the lock and the constructor.
     */
    public AllOrderManagerFragment getAllOrderManagerFragment() {
        if (allOrderManagerFragment == null) {
            synchronized (FragmentFactory.class) {
                if (allOrderManagerFragment == null) {
                    allOrderManagerFragment = new AllOrderManagerFragment();
                }
            }

        }
        return allOrderManagerFragment;
    }

    public DFKManagerFragment getDfkManagerFragment() {
        if (dfkManagerFragment == null) {
            synchronized (FragmentFactory.class) {
                if (dfkManagerFragment == null) {
                    dfkManagerFragment = new DFKManagerFragment();
                }
            }

        }
        return dfkManagerFragment;
    }

    public YFKManagerFragment yfkManagerFragment;

    public YFKManagerFragment getYfkManagerFragment() {
        if (yfkManagerFragment == null) {
            synchronized (FragmentFactory.class) {
                if (yfkManagerFragment == null) {
                    yfkManagerFragment = new YFKManagerFragment();
                }
            }

        }
        return yfkManagerFragment;
    }

    public YFHManagerFragment yfhManagerFragment;

    public YFHManagerFragment getYfhManagerFragment() {
        if (yfhManagerFragment == null) {
            synchronized (FragmentFactory.class) {
                if (yfhManagerFragment == null) {
                    yfhManagerFragment = new YFHManagerFragment();
                }
            }

        }
        return yfhManagerFragment;
    }

    public YSHManagerFragment yshManagerFragment;

    public YSHManagerFragment getYshManagerFragment() {
        if (yshManagerFragment == null) {
            synchronized (FragmentFactory.class) {
                if (yshManagerFragment == null) {
                    yshManagerFragment = new YSHManagerFragment();
                }
            }

        }
        return yshManagerFragment;
    }

    public YPJManagerFragment ypjManagerFragment;

    public YPJManagerFragment getYpjManagerFragment() {
        if (ypjManagerFragment == null) {
            synchronized (FragmentFactory.class) {
                if (ypjManagerFragment == null) {
                    ypjManagerFragment = new YPJManagerFragment();
                }
            }

        }
        return ypjManagerFragment;
    }


    public TKManagerFragment tkManagerFragment;

    public TKManagerFragment getTkManagerFragment() {
        if (tkManagerFragment == null) {
            synchronized (FragmentFactory.class) {
                if (tkManagerFragment == null) {
                    tkManagerFragment = new TKManagerFragment();
                }
            }

        }
        return tkManagerFragment;
    }
    public AllOrderFragment allOrderFragment;

    /**
     * Like the manager fragments above, a single AllOrderFragment object is shared. This getter
     * never makes a second instance, so code that needs two copies at once must construct its own.
     */
    public AllOrderFragment getAllOrderFragment() {
        if (allOrderFragment == null) {
            synchronized (FragmentFactory.class) {
                if (allOrderFragment == null) {
                    allOrderFragment = new AllOrderFragment();
                }
            }

        }
        return allOrderFragment;
    }
    public DFKFragment dfkFragment;

    public DFKFragment getDfkFragment() {
        if (dfkFragment == null) {
            synchronized (FragmentFactory.class) {
                if (dfkFragment == null) {
                    dfkFragment = new DFKFragment();
                }
            }

        }
        return dfkFragment;
    }

    public DFHFragment dfhFragment;


    public DFHFragment getDfhFragment() {
        if (dfhFragment == null) {
            synchronized (FragmentFactory.class) {
                if (dfhFragment == null) {
                    dfhFragment = new DFHFragment();
                }
            }

        }
        return dfhFragment;
    }
    public DSHFragment dshFragment;

    public DSHFragment getDshFragment() {
        if (dshFragment == null) {
            synchronized (FragmentFactory.class) {
                if (dshFragment == null) {
                    dshFragment = new DSHFragment();
                }
            }

        }
        return dshFragment;
    }

    /**
     * Three public caches declared together, filled by the three getters that follow.
     */
    public DPJFragment dpjFragment;
    public DTKFragment dtkFragment;
    public YQXFragment yqxFragment;

    public DPJFragment getDpjFragment() {
        if (dpjFragment == null) {
            synchronized (FragmentFactory.class) {
                if (dpjFragment == null) {
                    dpjFragment = new DPJFragment();
                }
            }

        }
        return dpjFragment;
    }

    public DTKFragment getDtkFragment() {
        if (dtkFragment == null) {
            synchronized (FragmentFactory.class) {
                if (dtkFragment == null) {
                    dtkFragment = new DTKFragment();
                }
            }

        }
        return dtkFragment;
    }

    public YQXFragment getYqxFragment() {
        if (yqxFragment == null) {
            synchronized (FragmentFactory.class) {
                if (yqxFragment == null) {
                    yqxFragment = new YQXFragment();
                }
            }

        }
        return yqxFragment;
    }

    public SearchProFragment searchProFragment;

    public SearchProFragment getSearchProFragment() {
        if (searchProFragment == null) {
            synchronized (FragmentFactory.class) {
                if (searchProFragment == null) {
                    searchProFragment = new SearchProFragment();
                }
            }

        }
        return searchProFragment;
    }
    public SearchShopFragment searchShopFragment;

    public SearchShopFragment getSearchShopFragment() {
        if (searchShopFragment == null) {
            synchronized (FragmentFactory.class) {
                if (searchShopFragment == null) {
                    searchShopFragment = new SearchShopFragment();
                }
            }

        }
        return searchShopFragment;
    }

    /**
     * Getter for the private homeFragment2 field declared earlier. This is the only access path to
     * that field in this class.
     */
    public HomeFragment2 getHomeFragment2() {
        if (homeFragment2 == null) {
            synchronized (FragmentFactory.class) {
                if (homeFragment2 == null) {
                    homeFragment2 = new HomeFragment2();
                }
            }

        }
        return homeFragment2;
    }

    /**
     * homeFragment is private, so this getter is the single place where this factory creates the
     * home fragment.
     */
    public HomeFragment getHomeFragment() {
        if (homeFragment == null) {
            synchronized (FragmentFactory.class) {
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
            }
        }
        return homeFragment;
    }

    public TelviDorFragment getTelviDorFragment() {
        if (telviDorFragment == null) {
            synchronized (FragmentFactory.class) {
                if (telviDorFragment == null) {
                    telviDorFragment = new TelviDorFragment();
                }
            }
        }
        return telviDorFragment;
    }

    public MessageFragment getMessageFragment() {
        if (messageFragment == null) {
            synchronized (FragmentFactory.class) {
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                }
            }
        }
        return messageFragment;
    }

    public OpenShopFragment getOpenShopFragment() {
        if (openShopFragment == null) {
            synchronized (FragmentFactory.class) {
                if (openShopFragment == null) {
                    openShopFragment = new OpenShopFragment();
                }
            }
        }
        return openShopFragment;
    }

    public MineFragment getMineFragment() {
        if (mineFragment == null) {
            synchronized (FragmentFactory.class) {
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
            }
        }
        return mineFragment;
    }

    /**
     * mineFragment and newMineFragment are separate caches, so requesting one never creates or
     * returns the other.
     */
    public NewMineFragment getNewMineFragment() {
        if (newMineFragment == null) {
            synchronized (FragmentFactory.class) {
                if (newMineFragment == null) {
                    newMineFragment = new NewMineFragment();
                }
            }
        }
        return newMineFragment;
    }
}
