/*
 * Interface that extends ServiceBase and declares no members of its own.
 */
package service.contract;

import servicebase.ServiceBase;

public interface ServiceContract extends ServiceBase {
}
