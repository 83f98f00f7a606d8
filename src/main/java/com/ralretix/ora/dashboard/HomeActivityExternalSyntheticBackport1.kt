package com.ralretix.ora.dashboard

/* synthetic */ class HomeActivityExternalSyntheticBackport1
