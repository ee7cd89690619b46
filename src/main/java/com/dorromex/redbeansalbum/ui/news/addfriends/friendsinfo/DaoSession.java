/*
 * Sets up a greenDAO session with a single DAO, for FriendsInfoBean. The constructor clones the
 * shared FriendsInfoBeanDao config and gives it an identity scope of the requested type. It then
 * builds the DAO on that config and registers it under the bean class.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.friendsinfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig friendsInfoBeanDaoConfig;

    private final FriendsInfoBeanDao friendsInfoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        super(db);

        // Each session works on its own copy of the config. The map must hold a FriendsInfoBeanDao
        // entry, or get returns null and clone throws.
        friendsInfoBeanDaoConfig = daoConfigMap.get(FriendsInfoBeanDao.class).clone();
        friendsInfoBeanDaoConfig.initIdentityScope(type);

        friendsInfoBeanDao = new FriendsInfoBeanDao(friendsInfoBeanDaoConfig,this);

        registerDao(FriendsInfoBean.class, friendsInfoBeanDao);
    }

    /**
     * Drops the entities cached in the identity scope. Database rows are not touched.
     */
    public void clear() {
        friendsInfoBeanDaoConfig.clearIdentityScope();
    }

    public FriendsInfoBeanDao getFriendsInfoBeanDao() {
        return friendsInfoBeanDao;
    }

}
