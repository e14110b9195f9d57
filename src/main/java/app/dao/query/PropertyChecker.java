/*
 * Checks that a greenDAO Property belongs to the DAO given at construction by comparing its
 * reference against each entry of dao.getProperties().
 */
package app.dao.query;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.Property;

public final class PropertyChecker<T> {
    public final AbstractDao<T, ?> dao;
    public final ArrayList<Property> properties;

    public PropertyChecker(AbstractDao dao) {
        this.dao = dao;
        properties = new ArrayList<>();
    }

    public final void checkProperty(Property property) {
        // With a null DAO every property passes, while a property that matches no entry by
        // identity throws a DaoException that names it.
        if (dao != null) {
            Property[] daoProperties = dao.getProperties();
            for (Property daoProperty : daoProperties) {
                if (property == daoProperty) {
                    return;
                }
            }
            throw new DaoException("Property '" + property.name + "' is not part of " + dao);
        }
    }
}
