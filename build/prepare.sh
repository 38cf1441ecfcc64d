#!/usr/bin/env bash
# Runs in Maven's generate-sources phase:
#  1. copies src/main/java minus the files named in build/excludes.txt into target/slice;
#  2. unpacks the AARs that maven-dependency-plugin copied (classes into target/classes,
#     test-only ones into target/aar-test-classes, resources into target/aar/<name>);
#  3. runs Debian's aapt over src/main/res and every AAR's res, making R.java for each
#     package and the resource apk Robolectric reads;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
fwres=/usr/share/android-framework-res/framework-res.apk
app_pkg=com.qishizhu.shouzhus

# 1. the slice
rm -rf "$t/slice"; mkdir -p "$t/slice"
excl=$(mktemp)
grep -v '^\s*#' "$base/build/excludes.txt" | sed '/^\s*$/d' | sed 's/\s.*$//' | sort -u > "$excl"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | comm -23 - "$excl" | (cd "$base/src/main/java" && xargs -r cp --parents -t "$t/slice")
rm -f "$excl"

# 2. AARs
mkdir -p "$t/classes" "$t/aar-test-classes" "$t/aar"
pkgs=()
unpack() { # aar dest-classes
  local aar=$1 dest=$2 name; name=$(basename "$aar" .aar)
  local dir=$t/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dest" -x 'META-INF/*'
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/*'; done
    touch "$dir/.done"
  fi
}
for a in "$t"/aars/main/*.aar; do unpack "$a" "$t/classes"; done
# the refresh-layout, sliding-panel and swipe-layout AARs are built against the support library: give them the AndroidX names
java -cp "$(ls "$t"/tools/asm-*.jar | paste -sd: -)" "$base/build/Jetify.java" "$t/classes" com/scwang com/sothree com/daimajia
for a in "$t"/aars/all/*.aar; do
  [ -f "$t/aars/main/$(basename "$a")" ] && continue
  unpack "$a" "$t/aar-test-classes"
done

# 3. resources
res_args=(-S "$base/src/main/res")
for a in "$t"/aars/main/*.aar; do
  dir=$t/aar/$(basename "$a" .aar)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
pkgs+=($(grep -v '^\s*#' "$base/build/r-packages.txt" | sed '/^\s*$/d'))
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$app_pkg" | paste -sd: -)
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fwres" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"

# ButterKnife's R2 (what its Gradle plugin makes): com.garredor.mylife.R under another name
sed 's/\bclass R\b/class R2/' "$t/generated-sources/r/com/garredor/mylife/R.java" \
  > "$t/generated-sources/r/com/garredor/mylife/R2.java"

# 4. Robolectric's config
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$app_pkg
PROPS
