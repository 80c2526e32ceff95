#!/bin/sh
# Builds the bridge helper, FenviNex.dll, its jni4net glue and the Java proxies into target/, then runs the tests.
set -e
cd "$(dirname "$0")"
JDK=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
L=target/lib
CP=$L/jni4net.j-0.8.8.0.jar:$L/junit-4.13.2.jar:$L/hamcrest-core-1.3.jar
mkdir -p $L "target/jdk/bin\\server\\"
(cd target && mvn -q dependency:unpack -Dartifact=net.sf.jni4net:jni4net-bin:0.8.8.0 -DoutputDirectory=jni4net -Dmdep.overWriteReleases &&
    for a in junit:junit:4.13.2 org.hamcrest:hamcrest-core:1.3; do mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=lib; done)
cp target/jni4net/lib/jni4net.n-0.8.8.0.dll target/jni4net/lib/jni4net.j-0.8.8.0.jar target/jni4net/bin/proxygen.exe $L
gcc -shared -fPIC -o $L/libjni4net.n.so stubs/jni4net.c -I"$JDK/include" -I"$JDK/include/linux" $(pkg-config --cflags --libs mono-2)
mcs -t:library -out:$L/Microsoft.IdentityModel.Tokens.Saml.dll stubs/Saml2SecurityTokenHandler.cs
mcs -t:library -out:$L/FenviNex.dll -r:System.IdentityModel,$L/Microsoft.IdentityModel.Tokens.Saml.dll src/main/csharp/*.cs
JAVA_HOME=$PWD/target/jdk LD_LIBRARY_PATH="$JDK/lib/server" JAVA_TOOL_OPTIONS=-agentpath:$PWD/$L/libjni4net.n.so \
    mono $L/proxygen.exe $L/FenviNex.dll -wd target/proxygen
mcs -t:library -out:$L/FenviNex.j4n.dll -nowarn:109 -recurse:'target/proxygen/clr/*.cs' \
    -r:System.IdentityModel,$L/FenviNex.dll,$L/jni4net.n-0.8.8.0.dll,$L/Microsoft.IdentityModel.Tokens.Saml.dll
javac -d target/classes -cp $CP $(find src -name '*.java')
java -cp target/classes:$CP org.junit.runner.JUnitCore fenvinex.FenviNexTest
