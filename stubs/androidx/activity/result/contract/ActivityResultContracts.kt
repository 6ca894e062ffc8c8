// Stand-in for androidx.activity's ActivityResultContracts: RequestPermission, the contract that asks for one
// permission. Its base is A3.c_2, the name R8 gave the contract type that the result registry (c.m_2) and its
// launchers (f.d_2) carry.
package androidx.activity.result.contract

class ActivityResultContracts {
    class RequestPermission : A3.c_2()
}
